package com.belnevia.solrifen.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗：内容、大小、是否获取焦点、点外面关闭、动画，显示时可把所在页面调暗（backgroundAlpha），
 * 关闭时恢复。用 Builder 建。
 */
public class CustomPopWindow {

    public Context context;
    public PopupWindow popupWindow;
    public float backgroundAlpha = 1f;
    public PopupWindow.OnDismissListener onDismissListener;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        dimBackground(backgroundAlpha);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        dimBackground(backgroundAlpha);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        dimBackground(backgroundAlpha);
        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void dissmiss() {
        dismiss();
    }

    private void dimBackground(float alpha) {
        if (context instanceof Activity && backgroundAlpha < 1f) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {

        public CustomPopWindow window;
        public View contentView;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public boolean focusable = true;
        public boolean outsideTouchable = true;
        public int animationStyle = -1;
        public View.OnTouchListener touchInterceptor;

        public Builder(Context context) {
            window = new CustomPopWindow(context);
        }

        public Builder setView(View view) {
            contentView = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** 显示时所在页面的透明度，1 为不变暗 */
        public Builder setBackgroundAlpha(float alpha) {
            window.backgroundAlpha = alpha;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            window.onDismissListener = listener;
            return this;
        }

        public Builder setTouchInterceptor(View.OnTouchListener listener) {
            touchInterceptor = listener;
            return this;
        }

        public CustomPopWindow create() {
            final CustomPopWindow w = window;
            PopupWindow popup = new PopupWindow(contentView, width, height, focusable);
            popup.setOutsideTouchable(outsideTouchable);
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            if (touchInterceptor != null) {
                popup.setTouchInterceptor(touchInterceptor);
            }
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    w.dimBackground(1f);
                    if (w.onDismissListener != null) {
                        w.onDismissListener.onDismiss();
                    }
                }
            });
            w.popupWindow = popup;
            return w;
        }

        public CustomPopWindow build() {
            return create();
        }
    }
}
