/*
 * Lets an activity switch between the soft keyboard and an emoji panel sized to the keyboard's
 * measured height. with() creates the helper. The bind and set calls then attach the emoji button,
 * input field, content view and panel, and build() hides the keyboard. The panel and input field
 * must be bound before build() or any click, since those paths use them directly. The keyboard
 * height comes from the window's visible frame minus the navigation bar, and each positive reading
 * is saved in SharedPreferences as a fallback for when it cannot be measured.
 */
package com.belnevia.solrifen.campus.input;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.classmate.EmojiFragment;

/**
 * 表情键盘帮助类
 *
 */
public class InputKeyboard {

    /**
     * Preference file and key that hold the last positive keyboard height, in pixels, measured by
     * getSupportSoftInputHeight().
     */
    public static final String SHARE_PREFERENCE_NAME = "EmotionKeyboard";
    public static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT =
            "soft_input_height";
    public Activity mActivity;
    public InputMethodManager mInputManager;
    public SharedPreferences sp;
    /**
     * Panel shown in place of the keyboard; showEmotionLayout() sets its height to the keyboard
     * height before showing it.
     */
    public View mEmotionLayout;
    public EditText mEditText;
    public View mContentView;

    public EmojiFragment emojiFragment;

    private ImageView mEmojiImg;

    /**
     * 外部静态调用
     */
    public static InputKeyboard with(Activity activity) {
        // Needs the activity to obtain the input method service and the private preference file;
        // no views are bound yet.
        InputKeyboard popupInputBar = new InputKeyboard();
        popupInputBar.mActivity = activity;
        popupInputBar.mInputManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        popupInputBar.sp = popupInputBar.mActivity.getSharedPreferences(SHARE_PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return popupInputBar;
    }

    /**
     * 绑定表情按钮
     */
    public InputKeyboard bindToEmojiBtn(ImageView emojiImg) {
        mEmojiImg = emojiImg;
        // Toggles the panel. If the panel is visible, the icon goes back to the emoji image, the
        // panel is hidden and the keyboard opens. Otherwise the icon becomes the keyboard image
        // and the panel opens, which closes the keyboard. setEmotionView() must have run first.
        emojiImg.setOnClickListener(v -> {
            if (mEmotionLayout.isShown()) {
                emojiImg.setImageResource(R.drawable.emoji_btn);
                hideEmotionLayout(true); // 隐藏表情布局，显示软件盘
            } else {
                emojiImg.setImageResource(R.drawable.key_icon);
                if (isSoftInputShown()) {
                    showEmotionLayout();
                } else {
                    showEmotionLayout();
                }
            }
        });
        return this;
    }

    //绑定输入框
    public InputKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        // Reacting only on ACTION_UP gives one switch per tap. Returning false lets the field
        // still handle the touch for focus and cursor placement.
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.isShown()) {
                hideEmotionLayout(true); // 隐藏表情布局，显示软件盘
            }
            return false;
        });

        return this;
    }

    /**
     * 绑定内容区域，用于锁定/释放高度时操作
     */
    public InputKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * 绑定表情布局
     */
    public InputKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    //绑定表情框架
    public InputKeyboard bindEmojiFragment(EmojiFragment emojiFragment) {
        this.emojiFragment = emojiFragment;
        return this;
    }

    /**
     * 填充数据， 并且自动配置最佳配置
     */
    public InputKeyboard build() {
        //隐藏软件盘后，弹出表情布局
        mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Uses mEditText's window token, so bindToEditText() must come before build().
        hideSoftInput();
        return this;
    }

    // 处理Back事件
    public boolean interceptBackPress() {
        // Returning true tells the caller the back press was used to close the panel. The keyboard
        // is not reopened in that case.
        if (mEmotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true; // 拦截Back事件，但隐藏表情布局后，不处理Activity的Back事件，不finish Activity
        }
        return false;
    }

    /**
     * 隐藏表情布局
     */
    private void hideEmotionLayout(boolean showSoftInput) {
        // Does nothing when the panel is already hidden, so neither the icon nor the keyboard is
        // touched.
        if (mEmotionLayout.isShown()) {
            // 隐藏表情布局，显示软件盘
            mEmotionLayout.setVisibility(View.GONE);
            if (mEmojiImg != null) {
                mEmojiImg.setImageResource(R.drawable.emoji_btn);
            }
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * 获取虚拟按键栏的高度
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // The bar height is the real display height minus the usable height. For example, real
        // 2340 and usable 2208 give 132; the result is 0 when the two are equal.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        mActivity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        mActivity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 获取软件键盘高度
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        Window window = mActivity.getWindow();
        View decorView = window.getDecorView();
        // 获取当前整个 View 的展示区域
        decorView.getWindowVisibleDisplayFrame(r);
        // 获取 window 整个 View 的高度
        int screenHeight = window.getDecorView()
                .getRootView()
                .getHeight();
        // Height below the visible frame. For example, a root height of 2340 with a visible bottom
        // of 1500 gives 840; subtracting a 132 navigation bar leaves 708, which is then saved.
        int heightDifference = screenHeight - r.bottom;
        // 减去虚拟按键栏的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            heightDifference -= getSoftButtonsBarHeight();
        }
        if (heightDifference < 0) {
            LogUtil.w("EmotionKeyboard--Warning: value of softInputHeight is below " +
                    "zero!");
        }
        // Only positive readings are saved, so a measurement taken while the keyboard is closed
        // does not overwrite the stored height.
        if (heightDifference > 0) {
            sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, heightDifference)
                    .apply();
        }
        return heightDifference;
    }

    /**
     * 获取软件盘的高度
     */
    public int getKeyBoardHeight() {
        // Returns the last saved measurement, or the fixed default 787 when nothing has been saved
        // yet.
        return sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 787);
    }

    // ---------------------------------------------------------------------------
    //隐藏软件盘
    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    //显示软件盘
    private void showSoftInput() {
        mEditText.requestFocus();
        // post() runs the show request later on the view's message queue, after the focus request
        // above has been processed.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    //显示表情布局
    private void showEmotionLayout() {
        // Measures before hiding the keyboard, because after hiding it the reading would no longer
        // include it; falls back to the saved height when the reading is not positive.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight <= 0) {
            softInputHeight = getKeyBoardHeight();
        }
        //隐藏软件盘
        hideSoftInput();
        // Setting the height in the existing layout params before setVisibility() makes the
        // panel's next layout use that height.
        mEmotionLayout.getLayoutParams().height = softInputHeight;
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 是否显示软键盘
     *
     * @return true or false
     */
    private boolean isSoftInputShown() {
        // Also saves the height as a side effect whenever the reading is positive.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * Pins the content to its current pixel height with zero weight so it does not resize. The
     * content view must sit in a LinearLayout, or the cast fails.
     */
    private void lockContentHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    private void unlockContentHeightDelayed() {
        // After 50 ms on the UI thread, weight 1 is restored so the content can share the
        // remaining space again.
        mEditText.postDelayed(() ->
                        ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F,
                50L);
    }
}
