package com.belnevia.solrifen.plus.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 不自己滚动的线性布局管理器，列表放在可滚动的页面里时由外层滚动。
 */
public class LinearLayoutStaticManager extends LinearLayoutManager {

    public LinearLayoutStaticManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
