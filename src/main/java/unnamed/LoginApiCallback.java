/*
 * Subscriber for the login request: success goes to the presenter's view, and an error runs the
 * base handling, then shows the message and closes the progress dialog.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.ui.login.MultiLoginContract;

public class LoginApiCallback extends ApiErrorSubscriber<LoginV6Result> {
    public final MultiLoginPresenter presenter;

    public LoginApiCallback(MultiLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable ex) {
        super.onError(ex);
        // With no view attached, only the base class handles the error.
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, ex);
            MessageManager.closeProgressDialog();
        }
    }

    @Override
    public void onNextDo(LoginV6Result res) {
        // A success that arrives after the view is gone is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.loginSuccessV6(res);
        }
    }


}
