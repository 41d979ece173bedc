package com.belnevia.solrifen.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.widget.DividerDecoration;

/**
 * DividerDecoration 的分割线画在每个条目的上面（第一个条目上面也有）。
 */
public class DividertopDecoration extends DividerDecoration {

    public DividertopDecoration(int dividerColor, int dividerHeight) {
        super(dividerColor, dividerHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            float bottom = parent.getChildAt(i).getTop();
            c.drawRect(left, bottom - dividerHeight, right, bottom, dividerPaint);
        }
    }
}
