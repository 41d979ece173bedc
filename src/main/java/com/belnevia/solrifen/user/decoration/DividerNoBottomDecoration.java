/*
 * Draws dividers beneath list rows, inset on both sides by blank_space, with a wider full-width
 * gap after every twentieth row. getItemOffsets reserves the space below each row, and onDraw
 * paints that space with dividerPaint, using the same every-twentieth rule so the painted band
 * matches the reserved gap.
 */
package com.belnevia.solrifen.user.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

/**
 * 描述：分解线
 */
public class DividerNoBottomDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel heights read once from resources: dividerHeight is the normal gap and dividerHeight2
     * is the gap after every twentieth row.
     */
    public int dividerHeight;
    public int dividerHeight2;
    public Paint dividerPaint;

    public DividerNoBottomDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(UIUtils.getContext().getResources().getColor(R.color.grey_lv6));
        dividerHeight = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height);
        dividerHeight2 = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Shifted to a 1-based count. Adapter position 19 becomes 20 and gets dividerHeight2,
        // while position 20 becomes 21 and gets the normal gap. A view with no adapter position
        // (-1) becomes 0 and also gets the wider gap.
        position = position + 1;
        if (position % 20 == 0) {
            outRect.bottom = dividerHeight2;
        } else {
            outRect.bottom = dividerHeight;
        }
    }



    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        int left = parent.getPaddingLeft() + UIUtils.getDimens(R.dimen.blank_space);
        int right = parent.getWidth() - parent.getPaddingRight() - UIUtils.getDimens(R.dimen.blank_space);


        // The loop stops before the last visible child, so no band is drawn below it.
        for (int i = 0; i < childCount - 1; i++) {

            View view =  parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            float top = view.getBottom();
            float bottom;
            if ((position + 1) % 20 == 0) {
                // Every twentieth row's band spans the whole width, ignoring padding and insets.
                // The other branch recomputes left and right because this branch overwrites them.
                left = 0;
                right = parent.getWidth();
                bottom = view.getBottom() + dividerHeight2;
            } else {
                left = parent.getPaddingLeft() + UIUtils.getDimens(R.dimen.blank_space);
                right = parent.getWidth() - parent.getPaddingRight() - UIUtils.getDimens(R.dimen.blank_space);
                // For the second-to-last visible child, bottom equals top, which gives a band of
                // zero height.
                if (i == childCount - 2) {
                    bottom = view.getBottom();
                } else
                bottom = view.getBottom() + dividerHeight;
            }
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
