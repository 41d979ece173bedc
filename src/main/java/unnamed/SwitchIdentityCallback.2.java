package unnamed;

import android.app.Activity;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * desc   :切换身份回调
 */
public final class SwitchIdentityCallback extends ApiErrorSubscriber<LoginV6Result> {
    public final String userId;
    public final Activity activity;
    public final LoginCommonHelper.SwitchListener switchListener;

    public SwitchIdentityCallback(String userId, Activity activity, LoginCommonHelper.SwitchListener switchListener) {
        this.userId = userId;
        this.activity = activity;
        this.switchListener = switchListener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtil.show(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(LoginV6Result loginV6Result) {
        // Saves a false login state for userId and sets the re-login flag before completing login
        // with the switched identity.
        AccountConfig.saveLoginState(userId, false);
        SPCacheUtil.putBoolean("SWITCH_IDENTITY_RE_LOGIN", true);
        LoginV6Helper.completeLogin(activity, loginV6Result, true);
        // The listener is optional and is notified only after login completion.
        if (switchListener != null) {
            switchListener.switchSuccess();
        }
    }
}
