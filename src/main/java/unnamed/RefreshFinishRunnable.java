package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.done.DoneFragment;

public class RefreshFinishRunnable implements Runnable {

    public final DoneFragment this$0;

    public RefreshFinishRunnable(DoneFragment donefragment) {
        this$0 = donefragment;
    }

    @Override
    public void run() {
        // Stops the fragment's refresh indicator. twinkRefresh must be set before this runs.
        this$0.twinkRefresh.finishRefreshing();
    }
}
