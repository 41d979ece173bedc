/*
 * Adds a gap above each list row and paints it with a white paint, sizing the gap from the
 * FreshItem that the callback returns for the row's adapter position. getItemOffsets and onDraw
 * use the same case split, so each painted strip exactly covers the reserved space: 5dp for a
 * null, year or plain item, 13dp for a date item at position 0, and 20dp for a date item
 * elsewhere. onDraw skips year items, so their 5dp gap keeps whatever is behind the list.
 */
package com.belnevia.solrifen.user;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {


    public DecorationCallback callback;
    public Paint paint;
    public TextPaint textPaint;

    public SectionItemDecoration(DecorationCallback callback) {
        this.callback = callback;
        paint = new Paint();
        paint.setColor(UIUtils.getColor(R.color.white));
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(UIUtils.dip2px(24));
        textPaint.setColor(UIUtils.getColor(R.color.page_day));
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The callback must cope with any position it has no item for; returning null gives the
        // default 5dp gap.
        int position = parent.getChildAdapterPosition(view);
        FreshItem freshItem = callback.getFreshItem(position);
        if (freshItem == null) {
            outRect.top = UIUtils.dip2px(5);
            return;
        }
        if (freshItem.isShowYear)
            outRect.top = UIUtils.dip2px(5);
        else if (freshItem.isShowDate) {
            // A date item at the very top gets a smaller gap (13dp) than a date item further down
            // (20dp).
            if (position == 0)
                outRect.top = UIUtils.dip2px(13);
            else
                outRect.top = UIUtils.dip2px(20);
        } else
            outRect.top = UIUtils.dip2px(5);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // left and right span the padded content width, so the strips stop at the list's
        // horizontal padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // Only attached children are visited, so only gaps of rows currently laid out are painted.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            FreshItem freshItem = callback.getFreshItem(position);
            if (freshItem == null) {
                // Each strip runs from the child's top edge upward by the offset height; for
                // example, if dip2px(5) gives 10 and the child top is 300, the rectangle covers
                // 290 to 300.
                c.drawRect(left, child.getTop() - UIUtils.dip2px(5), right, child.getTop(), paint);
            } else if (freshItem.isShowYear) {
                // A year item still has its 5dp gap but it is left unpainted.
                continue;
            } else if (freshItem.isShowDate) {
                if (position == 0)
                    c.drawRect(left, child.getTop() - UIUtils.dip2px(13), right, child.getTop(), paint);
                else
                    c.drawRect(left, child.getTop() - UIUtils.dip2px(20), right, child.getTop(), paint);
            } else {
                c.drawRect(left, child.getTop() - UIUtils.dip2px(5), right, child.getTop(), paint);
            }
        }
    }

    /**
     * Supplies the item for an adapter position; null is allowed and selects the 5dp case.
     */
    public interface DecorationCallback {
        FreshItem getFreshItem(int position);
    }
}
