/*
 * When run, ends the refresh animation on the progress fragment's twinkRefresh layout.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.progress.ProgressFragment;

public class ProgressRefreshRunnable implements Runnable {
    public final ProgressFragment fragment;

    public ProgressRefreshRunnable(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.twinkRefresh.finishRefreshing();
    }
}
