/*
 * Handles a login result. On success it passes the result and the activity given at construction
 * to LoginV6Helper; on error it runs the base handling, then shows a toast with the API error
 * message.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public final class LoginV6Observer extends ApiErrorSubscriber<LoginV6Result> {
    public final Activity activity;

    public LoginV6Observer(Activity currentActivity) {
        this.activity = currentActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtil.show(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(LoginV6Result result) {
        LoginV6Helper.handleLoginResult(activity, result);
    }
}
