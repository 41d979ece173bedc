/*
 * Shrinks an activity's content view while the soft keyboard is open and restores it when the
 * keyboard closes, optionally reporting each change to a KeyboardChangeListener. The constructor
 * takes the first child of the android.R.id.content frame and registers a KeyboardLayoutListener,
 * built from this object and the callback, on that child's view tree. onLayoutChanged compares the
 * window's visible height with the root view height, rewrites the shared contentLayoutParams
 * height and requests a layout.
 */
package com.belnevia.solrifen.plus.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.module.basis.util.ui.UIUtils;

import unnamed.KeyboardLayoutListener;

public class SoftKeyboardHideUtil {

    public boolean adjustEnabled = true;
    public View contentView;
    public int contentHeight;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int lastVisibleHeight;
    /**
     * This is a 24 dp fallback in pixels, replaced in the constructor when the platform
     * status_bar_height dimension resolves.
     */
    public int statusBarHeight = UIUtils.dip2px(24);

    /**
     * The callback is null, so onLayoutChanged adjusts the height without notifying anyone.
     */
    public static void attach(Activity activity) {
        new SoftKeyboardHideUtil(activity, null);
    }

    /**
     * 得到界面可用高度（除去虚拟按键、状态栏等）
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public SoftKeyboardHideUtil(Activity activity, KeyboardChangeListener listener) {
        // 状态栏高度在不同手机上是有差别的
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Without the content frame the constructor stops here, leaving contentView and
        // contentLayoutParams null and registering no listener.
        if (content == null) return;

        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, listener));
        // The child's parent is a FrameLayout, so its params are cast to FrameLayout.LayoutParams;
        // onLayoutChanged edits this same object before requestLayout.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    // 可见高度变化时，按软键盘是否弹出调整内容高度并通知监听者
    public final void onLayoutChanged(KeyboardChangeListener listener) {
        int h = getVisibleHeight();
        if (h != lastVisibleHeight) {

            int rootInvisibleHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootInvisibleHeight - h;
            // For example, a root height of 1920 and a visible height of 1000 give 920, which is
            // above 1920 / 4 = 480, so the keyboard counts as shown and on API 19+ the height
            // becomes 1000 + statusBarHeight. A visible height of 1800 gives 120, which is below
            // 480, so the keyboard counts as hidden.
            if (keyboardHeight > (rootInvisibleHeight / 4)) {
                if (Build.VERSION.SDK_INT >= 19)
                    this.contentLayoutParams.height = rootInvisibleHeight - keyboardHeight + statusBarHeight;
                else
                    this.contentLayoutParams.height = rootInvisibleHeight - keyboardHeight;
                if (listener != null) {
                    listener.onKeyboardChange(true);
                }
            } else {
                this.contentLayoutParams.height = contentHeight;
                if (listener != null) {
                    listener.onKeyboardChange(false);
                }
            }
            contentView.requestLayout();
            // lastVisibleHeight starts at 0, so the first nonzero height is handled, and later
            // calls with the same height do nothing.
            lastVisibleHeight = h;
        }

    }

    public interface KeyboardChangeListener {
        void onKeyboardChange(boolean isShow);
    }

    /**
     * Same as attach, but each show or hide decision is passed to the listener.
     */
    public static void attachListener(Activity activity, KeyboardChangeListener listener) {
        new SoftKeyboardHideUtil(activity, listener);
    }


}
