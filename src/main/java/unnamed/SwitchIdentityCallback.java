/*
 * Holds two API subscribers used when switching identity. The outer one only logs a debug line on
 * success. The nested SwitchLogin, on success, saves a false login state for the given user, sets
 * a cached re-login flag, completes login with the returned result and notifies the optional
 * switch listener. On error it shows the API error message as a toast after the base handling.
 */
package unnamed;

import android.app.Activity;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * Result of deleting the other identity (SwitchSuccessListener). SwitchLogin is the result of
 * switching to another identity (LoginCommonHelper.switchAccount).
 */
public class SwitchIdentityCallback extends ApiErrorSubscriber<Object> {
    public final SwitchSuccessListener owner;

    public SwitchIdentityCallback(SwitchSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNextDo(Object obj) {
        DebugLog.debug("SwitchIdentityFragment", "实际是切换并删除成功");
    }

    /**
     * desc   :切换身份回调
     */
    public static final class SwitchLogin extends ApiErrorSubscriber<LoginV6Result> {
        public final String userId;
        public final Activity activity;
        public final LoginCommonHelper.SwitchListener switchListener;

        public SwitchLogin(String userId, Activity activity, LoginCommonHelper.SwitchListener switchListener) {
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
            AccountConfig.saveLoginState(userId, false);
            // The flag is written before completeLogin runs, so anything that call reads already
            // sees true.
            SPCacheUtil.putBoolean("SWITCH_IDENTITY_RE_LOGIN", true);
            LoginV6Helper.completeLogin(activity, loginV6Result, true);
            // The listener may be null, and it is told only after login has been completed.
            if (switchListener != null) {
                switchListener.switchSuccess();
            }
        }
    }
}
