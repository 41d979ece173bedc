package unnamed;

import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;

/**
 * Runs shortly after the found jobs are shown: the pull-to-refresh spinner stops, and a refresh
 * started by the search itself is over.
 */
public class JobSearchDelayedRunnable implements Runnable {
    public final JobSearchFragment fragment;

    public JobSearchDelayedRunnable(JobSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.twinkRefresh.finishRefreshing();
        fragment.isCodeRefresh = false;
    }
}
