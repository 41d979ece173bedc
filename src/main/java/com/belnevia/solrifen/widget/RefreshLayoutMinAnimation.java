package com.belnevia.solrifen.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 动画较少的刷新布局：没有越界回弹，其余同 RefreshLayout。
 */
public class RefreshLayoutMinAnimation extends RefreshLayout {

    public RefreshLayoutMinAnimation(Context context) {
        this(context, null);
    }

    public RefreshLayoutMinAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayoutMinAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEnableOverScroll(false);
    }
}
