/*
 * Draws grouped headers and spacer bands for a RecyclerView of Imprint items. For each item, the
 * callback returns its Imprint, and the isShowYear and isShowDate flags choose a top gap in
 * getItemOffsets. onDraw then fills that same gap with a rectangle in paint and, for year items,
 * also draws the year text. Both methods must use matching heights, or the fill and the gap drift
 * apart.
 */
package com.belnevia.solrifen.user.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;

public class ImprintItemDecoration extends RecyclerView.ItemDecoration {

  public Paint paint;
  public TextPaint textPaint;
  public DecorationCallback callback;


  public ImprintItemDecoration(DecorationCallback callback) {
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
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // An item for which the callback returns no Imprint keeps the offset set by super.
    int position = parent.getChildAdapterPosition(view);
    Imprint imprint = callback.getImprint(position);
    if (null == imprint) return;

    // The year flag wins over the date flag: year items get an 84dp gap, date items 13dp at
    // position 0 and 20dp elsewhere, and all other items 5dp.
    if (imprint.isShowYear) {
      //如果是组内的第一项，则向ItemView的顶部添加空间以画出悬浮View.
      outRect.top = UIUtils.dip2px(84);
    } else if (imprint.isShowDate) {
      if(position == 0) {
        outRect.top = UIUtils.dip2px(13);
      }else {
        outRect.top = UIUtils.dip2px(20);
      }
    } else {
      outRect.top = UIUtils.dip2px(5);
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
    int paddingLeft = parent.getPaddingLeft();
    // This is the right edge of the drawing area, not a padding width.
    int paddingRight = parent.getWidth() - parent.getPaddingRight();
    int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(view);
      Imprint imprint = callback.getImprint(position);
      if (null == imprint) continue;
      if (imprint.isShowYear) {
        // Here bottom holds the upper edge of the 84dp band above the item; the year text baseline
        // sits 21dp above the item top and 20dp to the right of the left padding.
        float bottom = view.getTop() - UIUtils.dip2px(84);
        float top = view.getTop();
        //画悬浮View的背景
        c.drawRect(paddingLeft, bottom, paddingRight, top, paint);
        //画悬浮View上的文字
        c.drawText(imprint.year, paddingLeft + UIUtils.dip2px(20),
            top - UIUtils.dip2px(21), textPaint);
      } else if (imprint.isShowDate) {
        // These heights repeat the ones in getItemOffsets, so each rectangle exactly fills its
        // gap.
        if(position == 0) {
          c.drawRect(paddingLeft, view.getTop() - UIUtils.dip2px(13),
              paddingRight, view.getTop(), paint);//画矩形
        }else {
          c.drawRect(paddingLeft, view.getTop() - UIUtils.dip2px(20),
              paddingRight, view.getTop(), paint);//画矩形
        }

      } else {
        c.drawRect(paddingLeft, view.getTop() - UIUtils.dip2px(5),
            paddingRight, view.getTop(), paint);//画矩形
      }
    }
  }


  public interface DecorationCallback {

    Imprint getImprint(int position);
  }
}
