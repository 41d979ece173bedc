package com.belnevia.solrifen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 下拉刷新的圆环图片：随下拉进度按扇形顺时针逐渐显示
 */
public class PullRefreshCircleView extends ImageView implements ViewShowProgressObserver {

    private float mFraction = 0f;
    private final Path mClipPath = new Path();
    private final RectF mOval = new RectF();

    public PullRefreshCircleView(Context context) {
        super(context);
    }

    public PullRefreshCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRefreshCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onProgress(int current, int total) {
        mFraction = total <= 0 ? 0f : Math.max(0f, Math.min(1f, (float) current / total));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFraction >= 1f) {
            super.onDraw(canvas);
            return;
        }
        if (mFraction <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = (float) Math.hypot(cx, cy);
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        mClipPath.reset();
        mClipPath.moveTo(cx, cy);
        mClipPath.arcTo(mOval, -90f, 360f * mFraction);
        mClipPath.close();
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
