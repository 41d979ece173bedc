/*
 * Passes a loaded list of Job entries to the company detail presenter's view through
 * showPublishJobs; errors go to the inherited ApiErrorSubscriber handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.company.CompanyContract;

import java.util.List;

public class JobListSubscriber extends ApiErrorSubscriber<List<Job>> {

    public final CompanyDetailPresenter presenter;

    public JobListSubscriber(CompanyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Job> jobs) {
        // Skipped when the view is null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPublishJobs(jobs);
        }
    }


}
