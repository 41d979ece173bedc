/*
 * Supplies a static pull-to-refresh header. It inflates a fixed layout into itself and returns
 * itself as the header view. It ignores pull and release progress and reports its finish animation
 * as done at once, so the refresh layout can go on without waiting.
 */
package com.belnevia.solrifen.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.belnevia.solrifen.R;

public class BoyaHeaderView extends FrameLayout implements IHeaderView {

    public BoyaHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public BoyaHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoyaHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout is attached directly to this FrameLayout, which is why getView can
        // return this.
        View.inflate(context, R.layout.refresh_head_view_boya ,this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Calls back right away because there is no end animation to wait for.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {

    }
}
