package com.belnevia.solrifen.campus.android.holder.home;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 阅读页的 WebView：滚动时把新旧位置交给回调（阅读页据此只在顶部时允许下拉刷新）。
 */
public class ReaderWebview extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ReaderWebview(Context context) {
        super(context);
    }

    public ReaderWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.mOnScrollChangedCallback = callback;
    }

    public interface OnScrollChangedCallback {
        void onScroll(int newX, int newY, int oldX, int oldY);
    }
}
