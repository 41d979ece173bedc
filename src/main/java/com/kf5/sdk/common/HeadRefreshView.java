/*
 * Pull-to-refresh header for the tkrefreshlayout library's IHeaderView. While pulling, it shows a
 * caption, either the custom string or a random proverb, and reports how much of each ring view is
 * visible. Once the inner ring is half visible, the caption fades in. startAnim hides the caption,
 * fills both rings and spins them in opposite directions; onFinish stops the spins, hides the
 * caption, notifies the listener and picks a new random caption. As a ViewShowProgressObserver, it
 * receives the inner ring's progress in its own onProgress.
 */
package com.kf5.sdk.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.belnevia.solrifen.widget.PullRefreshCircleView;
import com.belnevia.solrifen.widget.PullRefreshRectView;
import com.belnevia.solrifen.widget.ViewShowProgressObserver;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

import java.util.Random;

/**
 * 头部下拉刷新控件
 */
public class HeadRefreshView extends FrameLayout implements ViewShowProgressObserver,IHeaderView {
    private TextView refreshTextView;
    private PullRefreshCircleView loadingViewInner;
    private PullRefreshRectView loadingViewOuter;
    private ObjectAnimator animInner, animOuter;
    /**
     * Pool for randomProverbs; it must stay non-empty, since nextInt rejects a zero bound.
     */
    private static String[] proverbs = new String[]{
            "轻轻的我走了，正如我轻轻的来",
            "看得越多，越想看到更多",
            "恭喜你，再来一屏",
            "Keep Calm and Carry On",
            "学而不思则忘，思而不学则呆",
    };

    /**
     * An empty value means a random caption on the next pull. onFinish replaces it every time, so
     * a string from setPullDownStr lasts only until the first finished refresh.
     */
    private String pullDownStr;

    public HeadRefreshView(Context context) {
        this(context, null);
    }

    public HeadRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with no root and then added, so the layout's root params are dropped and
        // FrameLayout's defaults apply.
        View view = inflate(getContext(), R.layout.kf5_refresh_head_view, null);
        refreshTextView = (TextView) view.findViewById(R.id.tv);
        loadingViewInner = (PullRefreshCircleView) view.findViewById(R.id.iv_loading_inner);
        loadingViewOuter = (PullRefreshRectView) view.findViewById(R.id.iv_loading_outer);
        addView(view);

        // The inner ring turns counter-clockwise and the outer one clockwise. Each turn takes 2 s,
        // and both repeat endlessly.
        animInner = ObjectAnimator.ofFloat(loadingViewInner, "rotation", 0, -360);
        animInner.setDuration(2000L);
        animInner.setRepeatCount(ObjectAnimator.INFINITE);

        animOuter = ObjectAnimator.ofFloat(loadingViewOuter, "rotation", 0, 360);
        animOuter.setDuration(2000L);
        animOuter.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void setTextColor(@ColorInt int color) {
        refreshTextView.setTextColor(color);
    }

    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        if (TextUtils.isEmpty(pullDownStr)) {
            pullDownStr = randomProverbs();
        }
        refreshTextView.setText(pullDownStr);
        Rect rect = new Rect();
        int max;
        int progress;
        // The drawing rect's bottom gives the ring's full height; the visible rect's bottom gives
        // how much shows. For example, a 40 px ring with 25 px shown calls onProgress(25, 40).
        loadingViewInner.getDrawingRect(rect);
        max = rect.bottom;
        loadingViewInner.getLocalVisibleRect(rect);
        progress = rect.bottom;
        // Progress updates only when the visible part starts at the ring's top-left origin.
        if (rect.left == 0 && rect.top == 0) {
            loadingViewInner.onProgress(progress, max);
            onProgress(progress, max);
        }

        // The same Rect is reused for the outer ring, which only updates itself and does not drive
        // the caption.
        loadingViewOuter.getDrawingRect(rect);
        max = rect.bottom;
        loadingViewOuter.getLocalVisibleRect(rect);
        progress = rect.bottom;
        if (rect.left == 0 && rect.top == 0) {
            loadingViewOuter.onProgress(progress, max);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // The spins stop only when released with a fraction below 1.
        if (fraction < 1f) {
            animInner.end();
            animOuter.end();
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        refreshTextView.setVisibility(GONE);
        // Progress (1, 1) draws both rings full before they start turning.
        loadingViewOuter.onProgress(1, 1);

        loadingViewInner.onProgress(1, 1);
        animInner.start();
        animOuter.start();
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        animInner.end();
        animOuter.end();
        refreshTextView.setVisibility(INVISIBLE);
        // Called synchronously right after the animators end; a null listener would throw here.
        animEndListener.onAnimEnd();
        pullDownStr = randomProverbs();
    }

    private static String randomProverbs() {
        Random random = new Random();
        // The bound is the array length, 5, so the index is 0 to 4.
        int pos = random.nextInt(proverbs.length);
        return proverbs[pos];
    }

    @Override
    public void reset() {
        // Restores the caption text but leaves its visibility as it was.
        refreshTextView.setText(pullDownStr);
    }

    @Override
    public void onProgress(int progress, int max) {
        // Below half, visibility is left unchanged. At or above half, alpha maps 0.5 to 0, 0.75 to
        // 0.5 and 1 to 1.
        float fraction = progress / (float) max;
        if (fraction >= .5f) {
            refreshTextView.setVisibility(VISIBLE);
            refreshTextView.setAlpha(2 * fraction - 1f);
        }
    }
}
