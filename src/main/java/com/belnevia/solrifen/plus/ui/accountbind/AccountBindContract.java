/*
 * Defines the account binding screen. The presenter loads the linked accounts, binds one from a
 * type plus openId and unionId, or unbinds one by type, and reports to showAccount, bindSuccess or
 * unBindSuccess.
 */
package com.belnevia.solrifen.plus.ui.accountbind;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.ThirdAccount;

import java.util.List;

public interface AccountBindContract {

    interface View extends IBaseView {
        void showAccount(List<ThirdAccount> accountList);
        /**
         * accountType uses the fragment's string codes: "1" is QQ and "2" is WeChat.
         */
        void bindSuccess(String accountType, BindAccount bindAccount);
        void unBindSuccess(String accountType);
    }

    interface Presenter extends IBasePresenter<View> {
        void thirdAccountList();
        void accountBind(String accountType, String openId, String unionId);
        void accountUnBind(String accountType);
    }
}
