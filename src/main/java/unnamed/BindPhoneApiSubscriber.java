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
        // The view may be gone by the time the error arrives, so the alert is shown only while it
        // is still set.
        if (BindPhonePresenter.getBaseView22(this.presenter) != null)
            alertApiErrorMsg(BindPhonePresenter.getBaseView23(this.presenter), e);
    }

    @Override
    public void onNextDo(LoginV6Result loginResult) {
        if (BindPhonePresenter.getBaseView18(this.presenter) != null) {
            ((BindPhoneFragment) BindPhonePresenter.getBaseView19(this.presenter)).hideKeyboard();
            // A forceBindMobile status means binding did not go through, so only a warning is
            // shown.
            if ("forceBindMobile".equals(loginResult.getStatus())) {
                ((BindPhoneContract.View) BindPhonePresenter.getBaseView20(this.presenter)).alertWarn("绑定失败，请重试！");
            } else {
                Activity activity = ((BindPhoneFragment) BindPhonePresenter.getBaseView21(this.presenter)).getActivity();
                // Finishes only when the helper handled the result, the status is selectTenantPage
                // and the activity still exists.
                if (LoginV6Helper.handleLoginResult(activity, loginResult) && "selectTenantPage".equals(loginResult.getStatus()) && activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
