package com.belnevia.solrifen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 下拉刷新的外圈图片：随下拉进度从上到下逐渐显示
 */
public class PullRefreshRectView extends ImageView implements ViewShowProgressObserver {

    private float mFraction = 0f;

    public PullRefreshRectView(Context context) {
        super(context);
    }

    public PullRefreshRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRefreshRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onProgress(int current, int total) {
        mFraction = total <= 0 ? 0f : Math.max(0f, Math.min(1f, (float) current / total));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFraction <= 0f) {
            return;
        }
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight() * mFraction);
        super.onDraw(canvas);
        canvas.restore();
    }
}
