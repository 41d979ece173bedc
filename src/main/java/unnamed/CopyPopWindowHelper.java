/*
 * Shows a small copy popup, optionally with delete, just above an anchor view, and undoes its side
 * effects when the popup closes. Both public show methods build the same CustomPopWindow from one
 * layout and place it the same way. While the popup is up, a touch listener is set on the anchor,
 * and the dismiss listener clears it again. The type argument picks what is done to the
 * MovementCanTranslateInterface: 1 turns translate movement off while showing and back on at
 * dismiss, and 2 calls accordTranslateTvBg on both show and dismiss.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.spannable.MovementCanTranslateInterface;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;
import com.belnevia.solrifen.widget.CustomPopWindow;

public class CopyPopWindowHelper {

    /**
     * Base for the touch listeners put on the anchor while a popup shows. lastY starts at 0 and is
     * set to 0 again through setLastY before each listener is installed.
     */
    public static abstract class PopTouchListener implements View.OnTouchListener {

        public float lastY;

        public PopTouchListener() {
            this.lastY = 0f;
        }

        public void setLastY(float lastY) {
            this.lastY = lastY;
        }
    }

    /**
     * Default colours: a translucent grey highlight while the popup shows, and a fully transparent
     * background after it closes.
     */
    public static void showCopyPopWindow(final Context context , final View rootView , final int type ,
                                         final MovementCanTranslateInterface movementCanTranslateInterface ,
                                         final String copyTxt , OnPopDelCommentListener delCommentListener) {
        showCopyPopWindowWithColors(context, rootView, type, movementCanTranslateInterface, copyTxt, Color.parseColor("#99cccccc"), Color.parseColor("#00000000"), delCommentListener);
    }

    public static void showCopyPopWindowWithColors(final Context context, final View rootView, final int type,
                                                   final MovementCanTranslateInterface movementCanTranslateInterface,
                                                   final String copyTxt, int highLightColor, final int normalColor,
                                                   OnPopDelCommentListener delCommentListener) {
        // A null anchor does nothing: no popup, no listener, no highlight.
        if (rootView == null) {
            return;
        }
        // getLocationOnScreen fills this with the anchor's x and y on screen.
        final int[] location = new int[2];
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.classmate_copy_popwindow_layout , null);
        CustomPopWindow.Builder builder = new CustomPopWindow.Builder(context);
        builder.setView(view);
        builder.setAnimationStyle(R.style.classmate_pop_anim);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reverses the show steps below: it removes the touch listener, restores movement for type
        // 1, calls accordTranslateTvBg again for type 2, and sets normalColor.
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //将该popwindow的touch事件释放
                rootView.setOnTouchListener(null);
                if (type == 1 && movementCanTranslateInterface != null) {
                    movementCanTranslateInterface.setMovementCanTranslate(true);
                }
                if (type == 2 && movementCanTranslateInterface != null) {
                    movementCanTranslateInterface.accordTranslateTvBg();
                }
                rootView.setBackgroundColor(normalColor);
            }
        });
        CustomPopWindow customPopWindow = builder.create();
        rootView.getLocationOnScreen(location);
        // The popup's left edge is the anchor's horizontal centre minus dip2px(31), and its top is
        // dip2px(47) above the anchor; e.g. an anchor at x=100 and 400 wide gives x = 300 -
        // dip2px(31).
        customPopWindow.showAtLocation(rootView , Gravity.NO_GRAVITY , location[0] + (rootView.getWidth() / 2) - UIUtils.dip2px(31f), location[1] - UIUtils.dip2px(47f));
        // With no delete listener, only the whole copy row is clickable. With one, the copy and
        // delete text views get separate handlers.
        if (delCommentListener == null) {
            LinearLayout copyLin = (LinearLayout) view.findViewById(R.id.copy_ll);
            copyLin.setOnClickListener(new CopyClickListener(context, copyTxt, customPopWindow));
        } else {
            TextView copyTxView = (TextView) view.findViewById(R.id.copy_txt);
            TextView delTxView = (TextView) view.findViewById(R.id.del_txt);
            View line = view.findViewById(R.id.copy_line);
            // Null or empty text hides the copy entry and its divider, leaving only delete.
            if (TextUtils.isEmpty(copyTxt)) {
                copyTxView.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                delTxView.setVisibility(View.VISIBLE);
            } else {
                // With text present, delete and the divider are shown, and the copy entry keeps
                // the visibility the layout gives it.
                delTxView.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
            copyTxView.setOnClickListener(new CopyTextClickListener(context, copyTxt, customPopWindow));
            delTxView.setOnClickListener(new CommentDeleteClickListener(delCommentListener, customPopWindow));
        }
        // Type 1 disables translate movement only while the popup is open.
        if (type == 1 && movementCanTranslateInterface != null) {
            movementCanTranslateInterface.setMovementCanTranslate(false);
        }
        if (type == 2 && movementCanTranslateInterface != null) {
            movementCanTranslateInterface.accordTranslateTvBg();
        }
        // This replaces any touch listener the anchor already had. Dismiss sets it to null, so an
        // earlier listener is not restored.
        PopTouchListener popTouchListener = new TouchDismissListener(customPopWindow);
        popTouchListener.setLastY(0);
        rootView.setOnTouchListener(popTouchListener);
        // The highlight lasts until dismiss, which puts back normalColor.
        rootView.setBackgroundColor(highLightColor);
    }

    /**
     * 简单的copy文本
     */
    public static void showCopyPopWindowSimple(final Context context, final View rootView, final int type,
                                                   final MovementCanTranslateInterface movementCanTranslateInterface,
                                                   final String copyTxt) {
        if (rootView == null) {
            return;
        }
        final int[] location = new int[2];
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.classmate_copy_popwindow_layout , null);
        CustomPopWindow.Builder builder = new CustomPopWindow.Builder(context);
        builder.setView(view);
        builder.setAnimationStyle(R.style.classmate_pop_anim);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same clean-up as the coloured variant, except that no background colour is restored,
        // since none is set here.
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //将该popwindow的touch事件释放
                rootView.setOnTouchListener(null);
                if (type == 1 && movementCanTranslateInterface != null) {
                    movementCanTranslateInterface.setMovementCanTranslate(true);
                }
                if (type == 2 && movementCanTranslateInterface != null) {
                    movementCanTranslateInterface.accordTranslateTvBg();
                }

            }
        });
        CustomPopWindow customPopWindow = builder.create();
        rootView.getLocationOnScreen(location);
        customPopWindow.showAtLocation(rootView , Gravity.NO_GRAVITY , location[0] + (rootView.getWidth() / 2) - UIUtils.dip2px(31f), location[1] - UIUtils.dip2px(47f));
        LinearLayout copyLin = (LinearLayout) view.findViewById(R.id.copy_ll);

        // This variant always uses CopyTextClickListener on the whole copy row and offers no
        // delete.
        copyLin.setOnClickListener(new CopyTextClickListener(context, copyTxt, customPopWindow));
        if (type == 1 && movementCanTranslateInterface != null) {
            movementCanTranslateInterface.setMovementCanTranslate(false);
        }
        if (type == 2 && movementCanTranslateInterface != null) {
            movementCanTranslateInterface.accordTranslateTvBg();
        }
        // Uses PopupTouchListener instead of TouchDismissListener and is otherwise installed the
        // same way.
        PopTouchListener popTouchListener = new PopupTouchListener(customPopWindow);
        popTouchListener.setLastY(0);
        rootView.setOnTouchListener(popTouchListener);
    }

}
