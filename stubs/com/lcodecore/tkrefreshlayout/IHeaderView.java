/*
 * Stand-in for TwinklingRefreshLayout's IHeaderView: the refresh header a TwinklingRefreshLayout
 * shows above its child and tells of the pull, the refresh and its end.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
