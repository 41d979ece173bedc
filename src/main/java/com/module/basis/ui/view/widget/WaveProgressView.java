package com.module.basis.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载进度：按进度从下往上填充的波浪，中间显示进度文字。
 */
public class WaveProgressView extends View {

    public int max = 100;
    public int current;
    public String text = "";
    public int waveHeight;
    public Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        waveHeight = (int) (6 * density);
        wavePaint.setColor(Color.parseColor("#CEF4F6"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWaveColor(String color) {
        wavePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** 进度和显示的文字 */
    public void setCurrent(int current, String text) {
        this.current = current;
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float level = h - h * Math.min(current, max) / (float) max;
        path.reset();
        path.moveTo(0, level);
        int waves = 2;
        float step = w / (float) (waves * 2);
        for (int i = 0; i < waves * 2; i++) {
            float dy = (i % 2 == 0) ? -waveHeight : waveHeight;
            path.quadTo(step * i + step / 2, level + dy, step * (i + 1), level);
        }
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, wavePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text == null ? "" : text, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
