package com.belnevia.solrifen.plus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice input level: vertical bars across the view whose height follows the last volume set
 * (0 to 100).
 */
public class VoiceLineView extends View {
    public static final int BAR_COUNT = 20;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int volume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#55C8CB"));
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) BAR_COUNT;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Bars are tallest in the middle and shrink towards both ends.
            float shape = 1f - Math.abs(i - (BAR_COUNT - 1) / 2f) / BAR_COUNT;
            float half = Math.max(1f, middle * shape * volume / 100f);
            float left = i * step + step / 4;
            canvas.drawRect(left, middle - half, left + step / 2, middle + half, paint);
        }
    }
}
