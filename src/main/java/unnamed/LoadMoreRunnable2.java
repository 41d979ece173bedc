/*
 * Runnable that ends the load-more state of the given TwinklingRefreshLayout by calling
 * finishLoadmore; it also holds a reference to a refresh listener.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LoadMoreRunnable2 implements Runnable {
    public final RefreshListener3 refreshListener;
    public final TwinklingRefreshLayout refreshLayout;

    public LoadMoreRunnable2(RefreshListener3 refreshListener, TwinklingRefreshLayout refreshLayout) {
        this.refreshListener = refreshListener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        refreshLayout.finishLoadmore();
    }
}
