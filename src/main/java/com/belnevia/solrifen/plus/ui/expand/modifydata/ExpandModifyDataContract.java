package com.belnevia.solrifen.plus.ui.expand.modifydata;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.FissionUser;

public interface ExpandModifyDataContract {
    /**
     * Presenter results. The fragment treats a null result as failure, except in showUserInfo, where
     * null means no profile exists yet.
     */
    interface View extends IBaseView {

        public void showUserInfo(FissionUser fissionUser);

        public void showAddUserInfo(Object object);

        public void showUpdateUserInfo(Object object);

        public void showAcceptJoinInvitation(Object o);
    }

    /**
     * Presenter for the modify-data screen. It loads, creates or updates the profile and accepts a
     * join invitation.
     */
    interface Presenter extends IBasePresenter<View> {

        public void getUserInfo();

        public void addUser(FissionUser fissionUser);

        public void updateUserInfo(FissionUser fissionUser);

        /**
         * sendId is the invitation id the screen was opened with.
         */
        public void acceptJoinInvitation(String sendId);
    }
}
