/*
 * Handles the result of a login validation request: errors go to the base subscriber first and a
 * re-login signal logs the user out; on success the login may be persisted, then the finish
 * callback is notified.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * 提供一个验证结果的回调，可自定义验证结束后还要处理的事。
 */
public final class LoginValidateCallback extends ApiErrorSubscriber<LoginV6Result> {
    public final LoginV6Helper.ValidateFinish validateFinish;

    public LoginValidateCallback(LoginV6Helper.ValidateFinish validateFinish) {
        this.validateFinish = validateFinish;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        String msg = e.getMessage();
        // Compared ignoring case against the whole message, so any other wording leaves the
        // session in place.
        if ("1202,re_login".equalsIgnoreCase(msg)) {
            SystemManager.getInstance().logout();
        }
    }

    @Override
    public void onNextDo(LoginV6Result loginV6Result) {
        if ("cpdailyPage".equals(loginV6Result.getStatus())
                && "auth".equals(loginV6Result.getAuthStatus())) {

            LoginV6Helper.persistLogin(loginV6Result);
            //同步用户信息。
            LoginCommonHelper.syncLoginState();
        }

        // Runs whether or not the login was persisted; a null callback is simply skipped.
        if (validateFinish != null) {
            validateFinish.onFinish();
        }

    }

}
