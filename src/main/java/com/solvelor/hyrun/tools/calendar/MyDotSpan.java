package com.solvelor.hyrun.tools.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws the dot below the line's text rather than behind it, using the paint passed in.
 */
public class MyDotSpan implements LineBackgroundSpan {
    public static final float DEFAULT_RADIUS = 3;

    public final float radius;
    public final int color;

    /**
     * Create a span to draw a dot with default radius and color
     */
    public MyDotSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }

    /**
     * Create a span to draw a dot with a specified color and default radius
     *
     * @param color color of the dot
     */
    public MyDotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    /**
     * Create a span to draw a dot with a specified color and radius
     *
     * @param radius radius for the dot
     * @param color color of the dot
     */
    public MyDotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    /**
     * Create a span to draw a dot with a specified radius and default color
     *
     * @param radius radius for the dot
     */
    public MyDotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }


    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
        // Save the color so we can re-apply it
        final int originalColor = p.getColor();

        // A color of 0 means the paint's current color is kept, so a fully transparent dot cannot
        // be requested.
        if (color != 0) {
            p.setColor(color);
        }
        // Draw the dot underneath the text

        float x = (left + right) / 2;

        // The dot's center sits one radius plus 16 px below the line bottom. For example, bottom
        // 40 with radius 3 gives y 59.
        float y1 = bottom + radius + 16;

        c.drawCircle(x, y1, radius, p);

        // Reset the paint color
        p.setColor(originalColor);
    }
}
