/*
 * Routes clicks on an emoji grid into an EditText. The last cell of the grid sends a delete key;
 * any other cell inserts its emoji string at the cursor and restyles the text through
 * TextSpanUtils. One shared instance holds the target EditText given to setEditText, and listeners
 * from getOnItemClickListener act on whichever EditText is set at click time. Each click is also
 * reported to the analytics aspect through a join point built in the static initializer.
 */
package unnamed;

import org.aspectj.runtime.internal.Conversions;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.kf5.sdk.R;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.AdapterViewOnItemClickListenerAspectj;
import com.belnevia.solrifen.user.adapter.EmotionGridViewAdapter;

import org.aspectj.lang.JoinPoint;

public class EmotionInputManager {
    /**
     * Static and overwritten on every getInstance call, so emoji spans use the context of the most
     * recent caller.
     */
    public static Context mContext;

    public EditText mEditText;

    public static EditText getEditText(EmotionInputManager manager) {
        return manager.mEditText;
    }

    public void setEditText(EditText editText) {
        this.mEditText = editText;
    }

    public static EmotionInputManager instance;

    /**
     * The context is stored before the null check, so it is replaced even when the instance
     * already exists. Creation is checked again inside the class lock so that concurrent first
     * calls create a single instance.
     */
    public static EmotionInputManager getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            synchronized (EmotionInputManager.class) {
                if (instance == null) {
                    instance = new EmotionInputManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new inner listener on each call; it reads this instance's mEditText when a click
     * arrives, not when it is created.
     */
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new EmotionItemClickListener();
    }

    public static JoinPoint.StaticPart itemClickJoinPoint = null;

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("GlobalOnItemClickManagerUtils.java", EmotionItemClickListener.class);
        itemClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onItemClick", "com.belnevia.solrifen.user.utils.GlobalOnItemClickManagerUtils$1", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 43);
    }

    static {
        initJoinPoints();
    }

    private class EmotionItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(itemClickJoinPoint, this, this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
                try {
                    Adapter adapter = parent.getAdapter();
                    // Clicks from any other adapter type change no text; only the analytics report
                    // still runs.
                    if (adapter instanceof EmotionGridViewAdapter) {
                        final EmotionGridViewAdapter emotionGridViewAdapter = (EmotionGridViewAdapter) adapter;
                        // The last cell is the delete button; with 21 cells, position 20 deletes
                        // and positions 0 to 19 insert.
                        if (position == emotionGridViewAdapter.getCount() - 1) {
                            //最后一个为删除按钮
                            int action = KeyEvent.ACTION_DOWN;
                            int code = KeyEvent.KEYCODE_DEL;
                            // Only an ACTION_DOWN event is dispatched, which the EditText treats
                            // as a backspace at the cursor.
                            KeyEvent event = new KeyEvent(action, code);
                            mEditText.dispatchKeyEvent(event);
                        } else {
                            // 获取点击的表情对应的字符串, 并改变 EditText 显示的内容
                            final String emotionStr = emotionGridViewAdapter.getItem(position); // 点击的表情字符串
                            int curPosition = mEditText.getSelectionStart(); // 当前光标位置
                            StringBuilder originalStr = new StringBuilder(mEditText.getText().toString()); // 原内容
                            originalStr.insert(curPosition, emotionStr); // 插入指定位置

                            mEditText.setText(TextSpanUtils.buildEmojiSpannable(mContext, mEditText, originalStr.toString())); // 设置表情对应的文本的样式
                            // The cursor moves past the inserted text; a cursor at 3 and a
                            // 2-character emoji string give 5.
                            curPosition += emotionStr.length(); // 计算光标最新的插入位置

                            int maxLength = UIUtils.getResources().getInteger(R.integer.comment_max_length);
                            // Clamps the cursor to the comment_max_length resource, so a computed
                            // 143 with a limit of 140 becomes 140.
                            if (curPosition > maxLength) {
                                curPosition = maxLength;
                            }

                            mEditText.setSelection(curPosition);
                        }
                    }
                } finally {
                    // In finally so the analytics aspect sees the click even if editing the text
                    // throws.
                    AdapterViewOnItemClickListenerAspectj.aspectOf().onItemClickAOP(point);
                }
            } catch (Throwable throwable) {
                // Passes any Throwable on unchanged, without wrapping it in a new exception.
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows any throwable without having to declare it.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
