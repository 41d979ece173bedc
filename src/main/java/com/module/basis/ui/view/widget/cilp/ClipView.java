/*
 * Draws a translucent dark mask over the whole view except a centered rectangle of borderWidth by
 * borderHeight, then outlines that rectangle with 2-pixel white lines. Callers set the frame size
 * through the two setters, and both sizes start at zero.
 */
package com.module.basis.ui.view.widget.cilp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClipView extends View {
    public Paint mPaint;

    public static final int BORDER_DISTANCE = 50;

    public int borderWidth;
    public int borderHeight;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // ARGB color: black with alpha 0xaa, so the area outside the frame stays partly visible.
        mPaint.setColor(0xaa000000);
        // Left edge of the centered frame, for example width 1080 and borderWidth 600 give 240,
        // and the right edge used below is 1080 - 240 = 840.
        int borderLeft = (width - borderWidth) / 2;
        //绘制上下
        canvas.drawRect(0, 0, width, (height - borderHeight) / 2, mPaint);
        // The four filled rectangles tile the area around the frame: the top and bottom bands span
        // the full width, and the side pieces only cover the frame's height.
        canvas.drawRect(0, (height + borderHeight) / 2, width, height, mPaint);
        //绘制左右
        canvas.drawRect(0, (height - borderHeight) / 2, borderLeft, (height + borderHeight) / 2, mPaint);
        canvas.drawRect((width + borderWidth) / 2, (height - borderHeight) / 2, width, (height + borderHeight) / 2, mPaint);

        int mColor = 0xFFFFFFFF;
        mPaint.setColor(mColor);

        // Stroke width only affects the lines drawn next; the rectangles above use the paint's
        // default fill style.
        mPaint.setStrokeWidth(2);
        //绘制横边线
        int top = (height - borderHeight) / 2;
        int bottom = (height + borderHeight) / 2;
        canvas.drawLine(borderLeft, top, width - borderLeft, (height - borderHeight) / 2, mPaint);
        canvas.drawLine(borderLeft, bottom, width - borderLeft, (height + borderHeight) / 2, mPaint);
        //绘制竖边线
        canvas.drawLine(borderLeft, (height - borderHeight) / 2,
                borderLeft, (height + borderHeight) / 2, mPaint);
        canvas.drawLine(width - borderLeft, (height - borderHeight) / 2,
                width - borderLeft, (height + borderHeight) / 2, mPaint);
    }

    public void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
