package com.belnevia.solrifen.plus.ui.teacher.work.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow {
    public Context mContext;
    public WindowManager mWindowManager;
    public MyPopupWindow(View contentView, int width, int height) {
        // A null contentView leaves mContext and mWindowManager null.
        if (contentView != null) {
            mContext = contentView.getContext();
            mWindowManager = (WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
    }

    /**
     * Shows pw right under anchor. yoff is not used: callers pass the anchor's bottom on screen,
     * where a drop-down starts already.
     */
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // From API 24 this overwrites any earlier height with the screen height minus the anchor's
        // visible bottom. For example, a 1920px screen with the anchor ending at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= 24) {
            // Limit the popup height to the screen space below the anchor
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, 0);
        } else {
            pw.showAsDropDown(anchor, xoff, 0);
        }
    }
}
