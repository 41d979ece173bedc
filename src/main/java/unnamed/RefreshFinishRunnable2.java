package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshFinishRunnable2 implements Runnable {

    public final RefreshLoadListener listener;
    public final TwinklingRefreshLayout refreshLayout;

    public RefreshFinishRunnable2(RefreshLoadListener listener, TwinklingRefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // Ends the refreshing state of the given layout. The listener field plays no part in run.
        refreshLayout.finishRefreshing();
    }
}
