/*
 * Pull-to-refresh header for the tkrefreshlayout library. While pulling, it shows a text line,
 * either a caller-set string or a random proverb. It also feeds how much of each loading view is
 * visible into that view's onProgress, and the inner view's share into its own onProgress, which
 * fades the text in. On refresh start it hides the text, fills both views and spins them in
 * opposite directions until ended. On finish it stops the spins, hides the text, notifies the
 * layout and picks a new proverb for the next pull.
 */
package com.belnevia.solrifen.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.belnevia.solrifen.R;

import java.util.Random;

import unnamed.StringHelper;

public class HeadRefreshView extends FrameLayout implements IHeaderView, ViewShowProgressObserver {

    private static String[] proverbs = {"轻轻的我走了，正如我轻轻的来", "看得越多，越想看到更多", "恭喜你，再来一屏", "Keep Calm and Carry On", "学而不思则忘，思而不学则呆"};

    private ObjectAnimator animInner;
    private PullRefreshCircleView loadingViewInner;
    private ObjectAnimator animOuter;
    private PullRefreshRectView loadingViewOuter;
    private TextView refreshTextView;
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
        // Inflated without a root and then added, so the layout becomes a child of this
        // FrameLayout.
        View view = inflate(getContext(), R.layout.refresh_head_view,null);
        refreshTextView = view.findViewById(R.id.tv);
        loadingViewInner = view.findViewById(R.id.iv_loading_inner);
        loadingViewOuter = view.findViewById(R.id.iv_loading_outer);
        addView(view);

        // Inner turns 0 to -360, outer 0 to 360, each 2000 ms and repeating forever, so only end()
        // stops them.
        animInner = ObjectAnimator.ofFloat(loadingViewInner, "rotation", 0.0F, -360.0F);
        animInner.setDuration(2000);
        animInner.setRepeatCount(ValueAnimator.INFINITE);
        animOuter = ObjectAnimator.ofFloat(loadingViewOuter, "rotation", 0.0F, 360.0F);
        animOuter.setDuration(2000);
        animOuter.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void setTextColor(@ColorInt int color){
        this.refreshTextView.setTextColor(color);
    }

    //设置下拉刷新的文字
    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A set string stays until onFinish replaces it with a proverb, so a custom text lasts
        // only one refresh.
        if (StringHelper.isEmpty(pullDownStr)){
            pullDownStr = randomProverbs();
        }
        refreshTextView.setText(pullDownStr);
        int height;
        Rect rect = new Rect();
        //显示loadingViewInner
        loadingViewInner.getDrawingRect(rect);
        height = rect.bottom;
        loadingViewInner.getLocalVisibleRect(rect);
        if (rect.left == 0 && rect.top == 0) {
            loadingViewInner.onProgress(rect.bottom, height);
            onProgress(rect.bottom,height);
        }
        //显示loadingViewOuter
        loadingViewOuter.getDrawingRect(rect);
        height = rect.bottom;
        loadingViewOuter.getLocalVisibleRect(rect);
        if (rect.left == 0 && rect.top == 0) {
            loadingViewOuter.onProgress(rect.bottom, height);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Releasing short of full height ends both spins; a fraction of 1 or more leaves them as
        // they are.
        if(fraction < 1.0F){
            animInner.end();
            animOuter.end();
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        refreshTextView.setVisibility(View.GONE);
        // Both views are drawn as complete while spinning.
        loadingViewOuter.onProgress(1,1);
        loadingViewInner.onProgress(1,1);
        animInner.start();
        animOuter.start();
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        animInner.end();
        animOuter.end();
        refreshTextView.setVisibility(View.INVISIBLE);
        // The listener is called right away and must not be null.
        animEndListener.onAnimEnd();

        // The proverb picked here is what reset and the next pull display.
        pullDownStr = randomProverbs();

    }

    private static String randomProverbs(){
        // A new Random is built on each call.
        return proverbs[new Random().nextInt(proverbs.length)];
    }

    @Override
    public void reset() {
        refreshTextView.setText(pullDownStr);
    }

    @Override
    public void onProgress(int current, int total) {
        // A total of 0 gives Infinity or NaN from float division rather than throwing.
        float fraction = (float) current / total;

        // Below half, nothing changes. From half up, alpha runs from 0 to 1: fraction 0.5 gives 0,
        // 0.75 gives 0.5 and 1 gives 1.
        if (fraction >= 0.5F) {
            refreshTextView.setVisibility(View.VISIBLE);
            float alpha = fraction * 2.0F - 1.0F;
            refreshTextView.setAlpha(alpha);
        }
    }
}
