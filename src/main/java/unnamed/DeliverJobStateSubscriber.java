/*
 * Reports the outcome of delivering a job to the job detail view: an error shows its message,
 * success shows an empty string, and nothing happens when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailContract;

public class DeliverJobStateSubscriber extends ApiErrorSubscriber<Object> {

    public final JobDetailPresenter presenter;

    public DeliverJobStateSubscriber(JobDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first, before the view is updated.
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDeliverJobState(e.getMessage());
        }
    }

    @Override
    public void onNextDo(Object response) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDeliverJobState("");
        }
    }
}
