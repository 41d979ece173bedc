package com.belnevia.solrifen.plus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 占位图标按钮：在占位图上写出它的内容描述（按钮的字，放不下时缩小），字随按钮一起显示和隐藏。
 */
public class WordImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#222222"));
        paint.setTextAlign(Paint.Align.CENTER);
        textSize = 10 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word != null) {
            int room = getWidth() - getPaddingLeft() - getPaddingRight();
            paint.setTextSize(textSize);
            float width = paint.measureText(word.toString());
            if (width > room) {
                paint.setTextSize(textSize * room / width);
            }
            canvas.drawText(word.toString(), getPaddingLeft() + room / 2f,
                    (getHeight() + getPaddingTop() - getPaddingBottom() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
