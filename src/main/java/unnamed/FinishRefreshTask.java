/*
 * Runnable that calls finishRefreshing on the TwinklingRefreshLayout passed at construction, on
 * whichever thread or queue runs it.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FinishRefreshTask implements Runnable {
    public final NetworkRefreshListener listener;
    public final TwinklingRefreshLayout layout;

    public FinishRefreshTask(NetworkRefreshListener listener, TwinklingRefreshLayout layout) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.layout.finishRefreshing();
    }
}
