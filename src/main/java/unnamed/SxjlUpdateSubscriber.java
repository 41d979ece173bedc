/*
 * Tells the presenter's view that the update succeeded, ignoring the emitted object and doing
 * nothing when no view exists.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlContract;

public class SxjlUpdateSubscriber extends ApiErrorSubscriber<Object> {
    public final SxjlPresenter presenter;

    public SxjlUpdateSubscriber(SxjlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateSuccess();
        }
    }
}
