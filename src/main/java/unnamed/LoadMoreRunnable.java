/*
 * Runnable driving a TwinklingRefreshLayout controller. It always calls the controller's Ij first.
 * Only when the layout is not in pure scroll mode and has a child view does it call ma(true) and
 * then animBottomToLoad on the object returned by a(outer).
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LoadMoreRunnable implements Runnable{

    public final TwinklingRefreshLayout.a  outer;

    public LoadMoreRunnable(TwinklingRefreshLayout.a controller) {
        this.outer = controller;
    }

    @Override
    public void run() {
        outer.Ij();
        if (!outer.this$0.isPureScrollModeOn) {
            if (outer.this$0.mChildView != null) {
                outer.ma(true);
                TwinklingRefreshLayout.a.a(outer).animBottomToLoad();
            }
        }
    }
}
