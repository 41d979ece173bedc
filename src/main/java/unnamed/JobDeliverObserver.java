package unnamed;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailContract;

public class JobDeliverObserver extends ApiErrorSubscriber<Object> {
    private final JobDetailPresenter presenter;

    public JobDeliverObserver(JobDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first. The view then gets the raw error message so it can show
        // why delivery failed.
        super.onError(e);
        if (JobDetailPresenter.viewOnErrorOf(presenter) != null) {
            ((JobDetailContract.View) JobDetailPresenter.baseViewOnErrorOf(presenter)).isCanDeliver(e.getMessage());
        }
    }

    @Override
    public void onNextDo(Object object) {
        // "job_success" goes through the same isCanDeliver call in place of an error message.
        if (JobDetailPresenter.viewOf(presenter) != null) {
            ((JobDetailContract.View) JobDetailPresenter.baseViewOf(presenter)).isCanDeliver("job_success");
        }
    }
}
