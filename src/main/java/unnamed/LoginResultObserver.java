package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.plus.model.AppBasicInfo;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

/**
 * Last step of LoginV6Helper.completeLogin: once tenant and user info are stored, the home opens
 * afresh from the login screen.
 */
public class LoginResultObserver extends ApiErrorSubscriber<AppBasicInfo> {
    public final LoginV6Result result;
    public final Activity activity;

    public LoginResultObserver(LoginV6Result result, Activity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void onNextDo(AppBasicInfo appBasicInfo) {
        LoginCommonHelper.restartHome(activity);
    }
}
