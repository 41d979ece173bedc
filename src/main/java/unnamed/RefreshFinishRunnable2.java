/*
 * Runnable that calls finishRefreshing on the given TwinklingRefreshLayout, so the end of a
 * refresh can be posted or scheduled rather than run inline.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshFinishRunnable2 implements Runnable {

    public final RefreshListener3 listener;
    public final TwinklingRefreshLayout refreshLayout;

    public RefreshFinishRunnable2(RefreshListener3 listener, TwinklingRefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        refreshLayout.finishRefreshing();
    }
}
