package com.belnevia.solrifen.plus.widget.likeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 点赞的心形：点过赞时实心，否则空心描边；setChecked 带一次缩放动画，setCheckedWithoutAnimator 不带。
 */
public class LikeView extends View {

    public boolean checked;
    public int color = Color.parseColor("#F55151");
    public int uncheckedColor = Color.parseColor("#999999");
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path heart = new Path();

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** 心形的颜色 */
    public void setColorFilter(int color) {
        this.color = color;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setCheckedWithoutAnimator(checked);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300);
        set.start();
    }

    public void setCheckedWithoutAnimator(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float s = Math.min(w, h) - paint.getStrokeWidth();
        float left = getPaddingLeft() + (w - s) / 2;
        float top = getPaddingTop() + (h - s) / 2;
        heart.reset();
        heart.moveTo(left + s / 2, top + s * 0.9f);
        heart.cubicTo(left - s * 0.1f, top + s * 0.45f, left + s * 0.2f, top - s * 0.05f, left + s / 2, top + s * 0.25f);
        heart.cubicTo(left + s * 0.8f, top - s * 0.05f, left + s * 1.1f, top + s * 0.45f, left + s / 2, top + s * 0.9f);
        heart.close();
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? color : uncheckedColor);
        canvas.drawPath(heart, paint);
    }
}
