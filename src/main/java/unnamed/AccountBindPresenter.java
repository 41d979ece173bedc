/*
 * Presenter for binding, unbinding and listing third-party accounts. Each public method forwards
 * one request to LoginV6Helper and hands the response to a subscriber built around this presenter,
 * which is how results get back to the view given at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.accountbind.AccountBindContract;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * Describe: 账号绑定页面的逻辑处理层
 */

public class AccountBindPresenter extends BasePresenter2<AccountBindContract.View> implements AccountBindContract.Presenter {


    /**
     * Stores the view in the field inherited from BasePresenter2; no request is issued here.
     */
    public AccountBindPresenter(@NonNull AccountBindContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 绑定第三方账号请求
     */
    @Override
    public void accountBind(String code, String name, String vendorId) {
        // Besides this presenter, the subscriber also carries vendorId into the response handling.
        LoginV6Helper.bindThirdAccountRequest(code, name, vendorId, new AccountBindSubscriber2(this, vendorId));
    }

    /**
     * 解绑第三方账号
     */
    @Override
    public void accountUnBind(String thirdId) {
        LoginV6Helper.unBindThirdAccount(thirdId, new UnbindSubscriber(this, thirdId));
    }

    /**
     * 第三方账号列表请求
     */
    @Override
    public void thirdAccountList() {
        LoginV6Helper.getThirdAccountList(new AccountBindSubscriber(this));
    }
}
