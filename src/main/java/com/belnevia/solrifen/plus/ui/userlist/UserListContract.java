/*
 * Declares a presenter that loads users for an openIds string and a view that receives the
 * resulting user list.
 */
package com.belnevia.solrifen.plus.ui.userlist;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

public interface UserListContract {

    interface Presenter extends IBasePresenter<UserListContract.View> {

        void getUserList(String openIds);
    }

    interface View extends IBaseView {

        void showUserList(List<UserComplete> userCompleteList);
    }
}
