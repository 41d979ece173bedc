/*
 * Subscriber for a job-intent update request that, on success, tells the presenter's view the
 * update succeeded. The null check skips that call when the presenter has no view set.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxContract;

public class UpdateJobIntentObserver extends ApiErrorSubscriber<Object> {

    public final QzyxPresenter presenter;

    public UpdateJobIntentObserver(QzyxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object content) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateJobIntentSuccess();
        }
    }
}
