/*
 * Tells the ResumeUpdatePresenter's view that the update succeeded when any value arrives,
 * ignoring the value and skipping a null view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdContract;

public class UpdateSuccessObserver extends ApiErrorSubscriber<Object> {
    public final ResumeUpdatePresenter presenter;

    public UpdateSuccessObserver(ResumeUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.updateSuccess();
        }
    }
}
