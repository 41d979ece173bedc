/*
 * Stand-in for gyf barlibrary's ImmersionBar: collects status bar settings for an activity and
 * applies them on init(): the layout goes under the status bar, which gets the chosen colour
 * (or none) and dark or light icons; a status bar view gets the bar's height, a title bar gets it
 * as top padding, and with keyboardEnable the window resizes for the keyboard.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private boolean colorTransform = true;
    private boolean keyboardEnable;
    private int statusBarViewId;
    private View titleBar;
    private boolean titleBarPadded;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The colour resource of the status bar. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /** Dark icons; where the system cannot draw them the bar is darkened by statusAlpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        if (isDarkFont && colorTransform && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusBarColor = blend(statusBarColor, statusAlpha);
        }
        return this;
    }

    private static int blend(int color, float alpha) {
        float keep = 1 - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (alpha * 255)), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }

    /** Whether statusBarDarkFont may darken the bar colour (set it first). */
    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        colorTransform = enable;
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar titleBar(View view, boolean statusBarColorTransformEnable) {
        titleBar = view;
        colorTransform = statusBarColorTransformEnable;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        int height = statusBarHeight();
        View statusBarView = statusBarViewId == 0 ? null : activity.findViewById(statusBarViewId);
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = height;
            statusBarView.setLayoutParams(params);
        }
        if (titleBar != null && !titleBarPadded) {
            titleBarPadded = true;
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += height;
                titleBar.setLayoutParams(params);
            }
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    public void destroy() {
        activity = null;
        titleBar = null;
    }
}
