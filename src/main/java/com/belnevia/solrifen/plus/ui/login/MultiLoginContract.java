/*
 * Defines how the login screen and its presenter talk to each other. The presenter sends a
 * verification code, logs in with a phone number, code and login type, or performs the
 * standalone-package login. The view is then told that sending the code failed, that login
 * returned a result, or how long to count down.
 */
package com.belnevia.solrifen.plus.ui.login;

import android.content.Context;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.LoginV6Result;

/**
 * 注册／登陆
 */

public interface MultiLoginContract {
    interface View extends IBaseView {
        void sendValidCodeFail();
        void loginSuccessV6(LoginV6Result loginV6Result);
        void checkValidCodeStatus(CountDown countDown);
    }
    interface Presenter extends IBasePresenter<View> {
        void sendValidCode(String telephone);
        void thirdLoginV6(String telephone, String validCode, String loginType);
        void packageAloneLogin(Context context);

    }
}
