/*
 * Subscriber for a login request made from the bind-phone presenter; both callbacks act only while
 * the presenter still has its view. Errors get the base handling first and then a message on the
 * view; a result goes to LoginV6Helper together with the top activity.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class LoginResultSubscriber extends ApiErrorSubscriber<LoginV6Result> {
    public final BindPhonePresenter presenter;

    public LoginResultSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
        }
    }

    @Override
    public void onNextDo(LoginV6Result loginV6Result) {
        if (presenter.mBaseView != null) {
            LoginV6Helper.handleLoginResult(AppActivityManager.getTopActivity(), loginV6Result);
        }
    }
}
