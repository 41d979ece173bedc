/*
 * Passes the job list from a completed request unchanged to the collect presenter's view, and does
 * nothing if the view is null at that moment.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectContract;

import java.util.List;

public class CollectJobsCallback extends ApiErrorSubscriber<List<Job>> {

    public final CollectPresenter presenter;

    public CollectJobsCallback(CollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Job> jobs) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showJobs(jobs);
        }
    }
}
