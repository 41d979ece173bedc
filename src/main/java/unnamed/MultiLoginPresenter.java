package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.login.MultiLoginContract;
import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.module.basis.comm.ModuleCommImpl;

/**
 * Describe: 注册／登陆页面的逻辑处理层. The phone login and the WeChat/QQ logins go to the v6
 * authentication endpoints; their results come back to the view through loginSuccessV6.
 */
public class MultiLoginPresenter extends BasePresenter2<MultiLoginContract.View> implements MultiLoginContract.Presenter {

    public MultiLoginPresenter(@NonNull MultiLoginContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void sendValidCode(String telephone) {
        LoginV6Helper.sendValidCode(telephone, new ValidCodeObserver(this));
    }

    /**
     * LOGIN_MOBILE logs in with the phone number and its code; the QQ and WeChat types pass the
     * platform's user id and token as a third-party login.
     */
    @Override
    public void thirdLoginV6(String telephone, String validCode, String loginType) {
        if (MultiLoginFragment.LOGIN_MOBILE.equals(loginType)) {
            LoginV6Helper.mobileLoginRequest(telephone, validCode, new LoginV6Subscriber(this));
        } else {
            LoginV6Helper.thirdPartyLogin(telephone, validCode, Integer.parseInt(loginType), new LoginApiCallback(this));
        }
    }

    /**
     * A standalone build has one school: its tenant (meta-data tenantId) is loaded and its own
     * login page opens.
     */
    @Override
    public void packageAloneLogin(Context context) {
        makeRequest(mBaseUserApi.getTenantInfo(ModuleCommImpl.getInstance().getTenantId()), new TenantLoginCallback(this, context));
    }
}
