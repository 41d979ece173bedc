/*
 * Handles the result of a bind-phone login request for the presenter's view. Errors are shown as
 * API alerts, and a "forceBindMobile" status is reported as a failed bind. Any other result goes
 * to LoginV6Helper, and the activity is finished when the helper reports it handled the result and
 * the status is "selectTenantPage". Both callbacks do nothing visible while the presenter's view
 * is null.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneContract;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class BindPhoneApiSubscriber extends ApiErrorSubscriber<LoginV6Result> {
    public final BindPhonePresenter presenter;

    public BindPhoneApiSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.mBaseView != null)
            alertApiErrorMsg(this.presenter.mBaseView, e);
    }

    @Override
    public void onNextDo(LoginV6Result loginResult) {
        if (this.presenter.mBaseView != null) {
            ((BindPhoneFragment) this.presenter.mBaseView).hideKeyboard();
            if ("forceBindMobile".equals(loginResult.getStatus())) {
                this.presenter.mBaseView.alertWarn("绑定失败，请重试！");
            } else {
                Activity activity = ((BindPhoneFragment) this.presenter.mBaseView).getActivity();
                // As the first operand, handleLoginResult always runs in this branch; the status
                // and null-activity checks only decide whether the activity finishes.
                if (LoginV6Helper.handleLoginResult(activity, loginResult) && "selectTenantPage".equals(loginResult.getStatus()) && activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
