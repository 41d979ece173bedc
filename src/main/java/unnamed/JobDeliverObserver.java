/*
 * Subscriber for the job delivery request that reports its outcome to the JobDetailPresenter's
 * view through isCanDeliver: the error message on failure, or "job_success" on success.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailContract;

public class JobDeliverObserver extends ApiErrorSubscriber<Object> {
    private final JobDetailPresenter presenter;

    public JobDeliverObserver(JobDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // super.onError always runs first, and the view is checked for null before every callback.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.isCanDeliver(e.getMessage());
        }
    }

    @Override
    public void onNextDo(Object object) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.isCanDeliver("job_success");
        }
    }
}
