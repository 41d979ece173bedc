/*
 * Sends a loaded JobIntent to the QzyxPresenter's view and does nothing when the view is null;
 * errors are left to ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.JobIntent;
import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxContract;

public class JobIntentObserver extends ApiErrorSubscriber<JobIntent> {
    public final QzyxPresenter presenter;

    public JobIntentObserver(QzyxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(JobIntent jobIntent) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showJobIntent(jobIntent);
        }
    }
}
