/*
 * Runnable that calls finishRefreshing on the fragment's twinkRefresh view when run, so the call
 * can be posted or delayed.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.trace.TraceFragment;

public class TraceRefreshTask implements Runnable {

    public final TraceFragment fragment;

    public TraceRefreshTask(TraceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.twinkRefresh.finishRefreshing();
    }
}
