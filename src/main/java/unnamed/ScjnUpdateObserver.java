/*
 * Subscriber for the ScjnResumePresenter's update request that calls the view's updateSuccess when
 * a result arrives; error handling is left to ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.scjn.ScjnContract;

public class ScjnUpdateObserver extends ApiErrorSubscriber<Object> {
    private final ScjnResumePresenter presenter;

    public ScjnUpdateObserver(ScjnResumePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object object) {
        // A detached (null) view is skipped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateSuccess();
        }
    }


}
