/*
 * Runnable that ends the load-more state of the given TwinklingRefreshLayout by calling
 * finishLoadmore when it runs.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LoadMoreFinishRunnable implements Runnable {

    public final NetworkRefreshListener listener;
    public final TwinklingRefreshLayout layout;

    public LoadMoreFinishRunnable(NetworkRefreshListener listener, TwinklingRefreshLayout layout) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.finishLoadmore();
    }
}
