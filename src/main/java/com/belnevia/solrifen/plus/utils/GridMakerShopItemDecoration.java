package com.belnevia.solrifen.plus.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 创客店铺三项的间距：第一项占满两行在左，另两项上下叠在右；项与项之间 spacing。
 */
public class GridMakerShopItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public GridMakerShopItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing - spacing / 2;
            if (position == 1) {
                outRect.bottom = spacing / 2;
            } else {
                outRect.top = spacing - spacing / 2;
            }
        }
    }
}
