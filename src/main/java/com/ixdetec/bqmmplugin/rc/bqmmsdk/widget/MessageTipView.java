/*
 * A horizontal pill-shaped tip: a small coloured label followed by a larger text, laid out by
 * LinearLayout over a fully rounded background that onDraw paints across the whole canvas. The
 * constructor fixes padding, colours and text sizes and adds the two TextViews in that order, so
 * the first sits on the left with a 7 dp gap after it. Callers then only set the two strings
 * through setClickText and setWhichText.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;

public class MessageTipView extends LinearLayout {

    public Paint backgroundPaint = new Paint();
    public RectF backgroundRect = new RectF();

    public TextView clickTextView;
    public TextView whichTextView;

    public MessageTipView(Context context) {
        this(context, null);
    }

    public MessageTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // ViewGroups skip onDraw by default; without this call the rounded background would never
        // be painted.
        setWillNotDraw(false);

        int horizontalPadding = DensityUtils.dip2px(11);
        int verticalTopPadding = DensityUtils.dip2px(3);
        int verticalBottomPadding = DensityUtils.dip2px(2);

        // The bottom padding is 1 dp smaller than the top, so the text sits slightly low inside
        // the pill.
        setPadding(horizontalPadding, verticalTopPadding, horizontalPadding, verticalBottomPadding);

        backgroundPaint.setColor(ResourceUtils.getColorByName("bqmm_message_tip_background_color"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        clickTextView = new TextView(context);
        clickTextView.setTextColor(ResourceUtils.getColorByName("bqmm_message_tip_text_color_1"));
        clickTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LayoutParams clickTextViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clickTextViewLayoutParams.rightMargin = DensityUtils.dip2px(7);
        clickTextView.setLayoutParams(clickTextViewLayoutParams);
        addView(clickTextView);

        whichTextView = new TextView(context);
        whichTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        whichTextView.setTextColor(ResourceUtils.getColorByName("bqmm_message_tip_text_color_2"));
        addView(whichTextView);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        backgroundRect.set(0, 0, width, height);
        // Fully rounded ends: radius is half of the shorter side
        float radius = Math.min(width, height) / 2f;
        // For example, a 200 by 40 canvas gets a radius of 20, which makes both ends semicircles.
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);

        // Painting the background before the superclass call keeps anything the parent class draws
        // on top of the pill.
        super.onDraw(canvas);
    }

    public void setClickText(String text) {
        clickTextView.setText(text);
    }

    public void setWhichText(String text) {
        whichTextView.setText(text);
    }
}
