package com.module.basis.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度：spin() 后一段弧一直转（不确定进度），setProgress(0~1) 显示确定的进度，stopSpinning() 停止转动。
 */
public class ProgressWheel extends View {

    public Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF circleBounds = new RectF();
    public boolean isSpinning;
    public float progress;
    public float spinAngle;
    public long lastTime;
    /** 转动速度：每秒转过的角度 */
    public float spinSpeed = 230f;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(3 * density);
        barPaint.setColor(Color.parseColor("#4a90e2"));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(3 * density);
        rimPaint.setColor(Color.parseColor("#22000000"));
        isSpinning = true;
    }

    public void spin() {
        isSpinning = true;
        lastTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopSpinning() {
        isSpinning = false;
        invalidate();
    }

    public boolean isSpinning() {
        return isSpinning;
    }

    /** 进度 0~1，会停止转动 */
    public void setProgress(float progress) {
        isSpinning = false;
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = barPaint.getStrokeWidth();
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke;
        circleBounds.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        if (isSpinning) {
            long now = SystemClock.uptimeMillis();
            if (lastTime == 0) {
                lastTime = now;
            }
            spinAngle = (spinAngle + spinSpeed * (now - lastTime) / 1000f) % 360;
            lastTime = now;
            canvas.drawArc(circleBounds, spinAngle - 90, 90, false, barPaint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(circleBounds, -90, progress * 360, false, barPaint);
        }
    }
}
