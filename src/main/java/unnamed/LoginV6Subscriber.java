/*
 * Receives the v6 login result for the multi-login presenter and forwards success or failure to
 * the presenter's view when one is attached.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.ui.login.MultiLoginContract;

public class LoginV6Subscriber extends ApiErrorSubscriber<LoginV6Result> {
    public final MultiLoginPresenter presenter;

    public LoginV6Subscriber(MultiLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // With no view attached, the error only reaches the base handler, and the progress dialog
        // is not closed here.
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
            MessageManager.closeProgressDialog();
        }
    }

    @Override
    public void onNextDo(LoginV6Result loginV6Result) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.loginSuccessV6(loginV6Result);
    }
}
