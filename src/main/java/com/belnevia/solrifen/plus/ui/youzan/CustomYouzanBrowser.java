package com.belnevia.solrifen.plus.ui.youzan;

import android.content.Context;
import android.util.AttributeSet;

import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * The Youzan web view of the mall that also reports its scrolling (YouZanFragment blocks clicks
 * while the page scrolls).
 */
public class CustomYouzanBrowser extends YouzanBrowser {

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    public OnScrollChangedCallback onScrollChangedCallback;

    public CustomYouzanBrowser(Context context) {
        super(context);
    }

    public CustomYouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }
}
