package com.belnevia.solrifen.plus.ui.expand.modifydata;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.model.FissionUser;

/**
 * Presenter for the modify-data screen. It loads, creates or updates the profile and accepts a
 * join invitation.
 */
public interface ExpandModifyDataContract$Presenter extends IBasePresenter<ExpandModifyDataContract$View> {

    public void getUserInfo();

    public void addUser(FissionUser fissionUser);

    public void updateUserInfo(FissionUser fissionUser);

    /**
     * sendId is the invitation id the screen was opened with.
     */
    public void acceptJoinInvitation(String sendId);
}
