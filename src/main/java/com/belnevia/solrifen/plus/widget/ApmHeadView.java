/*
 * A pull-to-refresh header for the tkrefreshlayout IHeaderView contract, built from
 * layout_apm_head with an arrow, a dot and a tip text. While pulling, the text switches between
 * the pull and release prompts at fraction 1, and the arrow turns with the pull. startAnim swaps
 * the arrow for the dot during refresh, and reset restores the arrow and the pull text.
 */
package com.belnevia.solrifen.plus.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.belnevia.solrifen.R;

/**
 * APM的头部View
 */
public class ApmHeadView extends FrameLayout implements IHeaderView {

    public TextView v_text;
    public ImageView v_arrow;
    public View v_dot;

    /**
     * These prompts are public fields, so a caller can replace them before the state that shows
     * each one.
     */
    public String pullDownStr = "下拉刷新";
    public String releaseRefreshStr = "释放刷新";
    public String refreshingStr = "正在刷新";

    public ApmHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public ApmHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApmHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent and added as this FrameLayout's child, so
        // getView returns this wrapper.
        View headView = View.inflate(getContext(), R.layout.layout_apm_head, null);
        v_arrow = headView.findViewById(R.id.id_apm_arrow);
        v_dot = headView.findViewById(R.id.id_apm_dot);
        v_text = headView.findViewById(R.id.id_apm_fresh_tip);
        addView(headView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        v_text.setText(refreshingStr);
        v_arrow.setVisibility(View.GONE);
        v_dot.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // There is no finish animation: the end callback runs at once, so the refresh layout
        // continues immediately.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        v_arrow.setVisibility(VISIBLE);
        v_dot.setVisibility(GONE);
        v_text.setText(pullDownStr);
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction of exactly 1 matches neither branch and keeps the previous text.
        if (fraction < 1f) {
            v_text.setText(pullDownStr);
        }
        if(fraction>1f){
            v_text.setText(releaseRefreshStr);
        }
        // For example, fraction 0.5, headHeight 100 and maxHeadHeight 200 give 0.5 × 100 / 200 ×
        // 180 = 45 degrees.
        v_arrow.setRotation(fraction * headHeight / maxHeadHeight * 180);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Only a release below the threshold updates the view, and the arrow returns if startAnim
        // had hidden it.
        if (fraction < 1f) {
            v_text.setText(pullDownStr);
            v_arrow.setRotation(fraction * headHeight / maxHeadHeight * 180);
            if(v_arrow.getVisibility()== GONE){
                v_arrow.setVisibility(VISIBLE);
                v_dot.setVisibility(GONE);
            }
        }
    }



    public void setTextColor(@ColorInt int color) {
        v_text.setTextColor(color);
    }



    public void setArrowRes(@DrawableRes int arrowRes) {
        v_arrow.setImageResource(arrowRes);
    }
}
