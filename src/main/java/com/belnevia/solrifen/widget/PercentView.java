package com.belnevia.solrifen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The split bar of a vote: the left side's share drawn from the left, the right side's from the
 * right, each in its own colour. With no votes both halves are equal.
 */
public class PercentView extends View {
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float leftPercent = 0.5f;
    private float rightPercent = 0.5f;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint.setColor(Color.parseColor("#52C7CA"));
        rightPaint.setColor(Color.parseColor("#FF8A65"));
    }

    /**
     * Shares of the two sides (for example 0.3 and 0.7); they are drawn in proportion to each other.
     */
    public void setPercent(float leftPercent, float rightPercent) {
        float total = leftPercent + rightPercent;
        if (total <= 0) {
            this.leftPercent = 0.5f;
            this.rightPercent = 0.5f;
        } else {
            this.leftPercent = leftPercent / total;
            this.rightPercent = rightPercent / total;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float split = width * leftPercent;
        canvas.drawRect(0, 0, split, getHeight(), leftPaint);
        canvas.drawRect(split, 0, width, getHeight(), rightPaint);
    }
}
