/*
 * Draws a solid divider under list items in a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels below each item, and onDraw paints a rectangle into that gap, inset on both sides by the
 * parent's padding plus margin. The default constructor reads colour, height and margin from
 * resources, while the two-argument one leaves margin at 0.
 */
package com.belnevia.solrifen.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public int dividerHeight;
    public int margin;

    public DividerDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(UIUtils.getContext().getResources().getColor(R.color.grey_lv6));
        dividerHeight = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height);
        margin = UIUtils.getDimens(R.dimen.blank_space);
    }

    /**
     * @param dividerColor  the divider's color
     * @param dividerHeight the divider's height
     */
    public DividerDecoration(int dividerColor, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        // margin is not assigned here, so it keeps Java's default of 0 and dividers span the
        // padded width.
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
        int left = parent.getPaddingLeft()+ margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        // Stops before the last visible child, so the gap under it is reserved but not painted.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            float top = child.getBottom();
            // For example, a child ending at y=200 with dividerHeight 2 gets a rectangle from 200
            // to 202.
            float bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
