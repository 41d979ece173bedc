/*
 * Draws list dividers in which every 20th item gets a taller, edge-to-edge divider. getItemOffsets
 * reserves dividerHeight2 or dividerHeight under each item according to its adapter position, and
 * onDraw paints the matching rectangle into that gap. Ordinary dividers are inset by the parent's
 * padding plus the blank_space dimension.
 */
package com.belnevia.solrifen.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class MultiStyleDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public int dividerHeight;
    public int dividerHeight2;

    public MultiStyleDividerDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(UIUtils.getContext().getResources().getColor(R.color.grey_lv6));
        dividerHeight = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height);
        dividerHeight2 = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height2);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adding 1 makes the count start at 1, so adapter positions 19, 39, 59 get the tall gap:
        // position 19 gives 20, and 20 % 20 == 0.
        int position = parent.getChildAdapterPosition(view) + 1;
        if (position % 20 == 0) {
            outRect.bottom = dividerHeight2;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft() + UIUtils.getDimens(R.dimen.blank_space);
        int right = parent.getWidth() - parent.getPaddingRight() - UIUtils.getDimens(R.dimen.blank_space);
        // The last visible child is skipped, so its reserved gap stays unpainted.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            float top = child.getBottom();
            int bottom;
            int drawLeft = left;
            int drawRight = right;
            //每第 20 项之后的分割线更高且占满整个宽度
            int currentPosition = parent.getChildAdapterPosition(child) + 1;
            if (currentPosition % 20 == 0) {
                // Full-width dividers ignore padding and inset, running from x=0 to the parent's
                // width.
                drawLeft = 0;
                drawRight = parent.getWidth();
                bottom = child.getBottom() + dividerHeight2;
            } else {
                // The rectangle height matches the gap reserved in getItemOffsets, so the line
                // fills the space between items exactly.
                bottom = child.getBottom() + dividerHeight;
            }
            c.drawRect(drawLeft, top, drawRight, bottom, dividerPaint);
        }
    }
}
