/*
 * Stand-in for TwinklingRefreshLayout's IBottomView: the load-more footer a
 * TwinklingRefreshLayout shows below its child and tells of the pull, the loading and its end.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
