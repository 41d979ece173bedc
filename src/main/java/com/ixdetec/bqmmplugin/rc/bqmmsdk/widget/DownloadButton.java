package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A package's download button: its text ("download", "downloaded"...), and in state 1 a progress
 * bar filling the button with the progress text; state 0 is the plain button.
 */
public class DownloadButton extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state;
    private float progress;
    private int stockColor = Color.GRAY;
    private int progressColor = Color.rgb(0x38, 0xA6, 0xEC);
    private int secondColor = Color.rgb(0xE0, 0xE0, 0xE0);
    private int background = Color.TRANSPARENT;

    public DownloadButton(Context context) {
        this(context, null);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void setCurrentText(String text) {
        setText(text);
    }

    /**
     * Shows the progress (0 to 100) with its text, e.g. "downloading 40".
     */
    public void showProgress(String text, float progress) {
        this.progress = progress;
        setText(progress > 0 ? text + " " + Math.round(progress) + "%" : text);
        invalidate();
    }

    public void setProgressText(String text, float progress) {
        showProgress(text, progress);
    }

    public void setProgress(String text, float progress) {
        showProgress(text, progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void resetProgress() {
        progress = 0;
        invalidate();
    }

    public void reset() {
        state = 0;
        resetProgress();
    }

    public void setStockColor(int color) {
        stockColor = color;
        invalidate();
    }

    public void setBackgroundProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setBackgroundSecondColor(int color) {
        secondColor = color;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        background = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = new RectF(1, 1, getWidth() - 1, getHeight() - 1);
        float radius = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        if (state == 1) {
            paint.setColor(secondColor);
            canvas.drawRoundRect(box, radius, radius, paint);
            paint.setColor(progressColor);
            canvas.drawRoundRect(new RectF(box.left, box.top, box.left + box.width() * Math.min(100, progress) / 100f, box.bottom), radius, radius, paint);
        } else {
            paint.setColor(background);
            canvas.drawRoundRect(box, radius, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(stockColor);
        canvas.drawRoundRect(box, radius, radius, paint);
        super.onDraw(canvas);
    }
}
