/*
 * An ImageSpan that can be switched to draw nothing while still taking up its width and line
 * height. When it does draw, it centres its drawable vertically in the line.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class HiddenImageSpan extends ImageSpan {
    private boolean hidden = false;

    public HiddenImageSpan(Drawable b) {
        super(b);
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Centres the drawable in the line box. With top 0, bottom 100 and a drawable 60 high, it is
     * drawn from y 20.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        if (hidden)
            return;
        Drawable b = getDrawable();
        canvas.save();

        int transY = top + (bottom - top - b.getBounds().bottom) / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

    /**
     * Sets the line metrics so the line is exactly as tall as the drawable, centred a quarter of
     * the font height above the baseline. For example, a drawable 120 high with a font 40 high
     * gives ascent -70 and descent 50. The hidden flag is not checked here, so hidden spans take
     * the same room. The width is the drawable's right bound.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = fontHeight / 4;
            int drCenterY = drHeight / 2;

            int top = drCenterY + centerY;
            int bottom = drCenterY - centerY;

            fm.ascent = -top;
            fm.top = fm.ascent;
            fm.bottom = bottom;
            fm.descent = bottom;
        }
        return rect.right;
    }
}
