/*
 * Draws a divider under each list item across the parent's padded width with no extra inset.
 * getItemOffsets reserves dividerHeight pixels below every item, and onDraw fills that gap with
 * dividerPaint. The default constructor takes colour and height from resources, the two-argument
 * one takes them from the caller, and both leave margin at 0.
 */
package com.belnevia.solrifen.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class NoMarginDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public int dividerHeight;
    public int margin;

    public NoMarginDividerDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(UIUtils.getContext().getResources().getColor(R.color.grey_lv6));
        dividerHeight = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height);
        // margin stays 0 here and in the other constructor, so left and right fall on the parent's
        // padding edges.
        margin = 0;
    }

    /**
     * @param dividerColor  the divider's color
     * @param dividerHeight the divider's height
     */
    public NoMarginDividerDecoration(int dividerColor, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        this.dividerHeight = dividerHeight;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        // Stops before the last visible child, so no line is painted under it even though its gap
        // is reserved.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            float top = child.getBottom();
            // For example, a child bottom at 300 with dividerHeight 1 gives a rectangle from y=300
            // to 301.
            float bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
