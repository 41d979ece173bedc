package com.belnevia.solrifen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 下拉刷新、上拉加载的布局，默认用应用的刷新头 HeadRefreshView。
 */
public class RefreshLayout extends TwinklingRefreshLayout {

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHeaderView(new HeadRefreshView(context));
    }

    /**
     * Public so that a holder that adds the layout in code (CordovaHolder) can finish it like an
     * inflated one.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
