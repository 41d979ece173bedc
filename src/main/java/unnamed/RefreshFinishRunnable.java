/*
 * Runnable that calls finishRefreshing on the done fragment's twinkRefresh when it runs.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.done.DoneFragment;

public class RefreshFinishRunnable implements Runnable {

    public final DoneFragment fragment;

    public RefreshFinishRunnable(DoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.twinkRefresh.finishRefreshing();
    }
}
