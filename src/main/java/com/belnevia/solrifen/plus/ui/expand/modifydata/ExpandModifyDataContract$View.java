package com.belnevia.solrifen.plus.ui.expand.modifydata;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.FissionUser;

/**
 * Presenter results. The fragment treats a null result as failure, except in showUserInfo, where
 * null means no profile exists yet.
 */
public interface ExpandModifyDataContract$View extends IBaseView {

    public void showUserInfo(FissionUser fissionUser);

    public void showAddUserInfo(Object object);

    public void showUpdateUserInfo(Object object);

    public void showAcceptJoinInvitation(Object o);
}
