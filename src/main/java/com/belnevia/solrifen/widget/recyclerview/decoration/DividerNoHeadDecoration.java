package com.belnevia.solrifen.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.widget.DividerDecoration;

/**
 * DividerDecoration 的分割线，前 headCount 个条目（列表头）下面不画。
 */
public class DividerNoHeadDecoration extends DividerDecoration {

    public int headCount;

    public DividerNoHeadDecoration() {
        this(0);
    }

    public DividerNoHeadDecoration(int headCount) {
        super();
        this.headCount = headCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < headCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < headCount) {
                continue;
            }
            float top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
        }
    }
}
