/*
 * Swipe listener that acts only on an edge touch, handing the helper's activity to
 * SwipeBackUtils.handleEdgeTouch; scroll state changes and threshold crossings are ignored.
 */
package unnamed;

import com.kf5.sdk.system.swipeback.SwipeBackLayout;

public class SwipeBackEdgeListener implements SwipeBackLayout.SwipeListener {

        public final SwipeBackHelper swipeBackHelper;

        public SwipeBackEdgeListener(SwipeBackHelper swipeBackHelper) {
            this.swipeBackHelper = swipeBackHelper;
        }

        @Override public void onScrollStateChange(int state, float scrollPercent) {}

        @Override public void onEdgeTouch(int edgeFlag) {
            SwipeBackUtils.handleEdgeTouch(this.swipeBackHelper.mActivity);
        }

        @Override public void onScrollOverThreshold() {}
    }
