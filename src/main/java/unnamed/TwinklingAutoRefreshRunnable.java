/*
 * Runs refresher.Jj() first. Then, only when the layout is not in pure scroll mode and has a child
 * view, it calls setRefreshing(true) and starts animHeadToRefresh.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TwinklingAutoRefreshRunnable implements Runnable {
    public final TwinklingRefreshLayout.a refresher;

    public TwinklingAutoRefreshRunnable(final TwinklingRefreshLayout.a refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.Jj();
        final TwinklingRefreshLayout layout = refresher.this$0;
        if (!layout.isPureScrollModeOn && layout.mChildView != null) {
            refresher.setRefreshing(true);
            TwinklingRefreshLayout.a.a(refresher).animHeadToRefresh();
        }
    }
}
