/*
 * Spaces RecyclerView rows by reserving a gap of divider height below each item and painting a
 * strip into the gaps between rows. The paint colour and height come from app resources when the
 * decoration is constructed.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class TaskDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint;
    public int dividerHeight;


    public TaskDecoration() {
        dividerPaint = new Paint();
        // The strip uses the transparent colour, so the empty gap is what shows.
        dividerPaint.setColor(UIUtils.getContext().getResources().getColor(R.color.transparent));
        dividerHeight = UIUtils.getContext().getResources().getDimensionPixelSize(R.dimen.divider_height2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the bottom gap, the last one included.
        outRect.bottom = dividerHeight;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of the last child. With 3 children, strips are drawn under the first two
        // only, each spanning the padded width.
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            int top = childView.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
        }
    }
}
