/*
 * Reports a successful update to the presenter's view, ignoring the response body and doing
 * nothing when no view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxContract;

public class JbxxUpdateCallback extends ApiErrorSubscriber<Object> {

    public final JbxxPresenter presenter;

    public JbxxUpdateCallback(JbxxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateSuccess();
        }
    }
}
