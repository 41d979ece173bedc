/*
 * Handles the result of a job-deletion request for a job detail presenter. When the request
 * succeeds it tells the presenter's view that the job was deleted.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailContract;

public class DeleteJobSubscriber extends ApiErrorSubscriber<Object> {
    public final JobDetailPresenter presenter;

    public DeleteJobSubscriber(JobDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        // The result value is ignored. A null view means none is attached to the presenter, so the
        // success callback is skipped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.deleteJobSuccess();
        }
    }

}
