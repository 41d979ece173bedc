/*
 * Hands a fetched job list to the presenter's view through showJobs.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.record.deliver.DeliverContract;

import java.util.List;

public class JobsSubscriber extends ApiErrorSubscriber<List<Job>> {
    public final DeliverPresenter presenter;

    public JobsSubscriber(DeliverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Job> jobList) {
        // The view reference may be null, and in that case the result is dropped without any call.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showJobs(jobList);
        }
    }
}
