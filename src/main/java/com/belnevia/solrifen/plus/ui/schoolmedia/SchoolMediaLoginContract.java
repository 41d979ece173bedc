/*
 * Pairs a view that adds nothing to the base view with a presenter whose only request is a login
 * by username and password.
 */
package com.belnevia.solrifen.plus.ui.schoolmedia;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface SchoolMediaLoginContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {

        void login(String username, String password);

    }
}
