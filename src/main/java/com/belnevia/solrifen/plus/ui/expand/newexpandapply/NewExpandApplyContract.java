/*
 * Defines the two sides of the expand-application screen: the presenter loads new applications and
 * accepts one, and the view is told to show the loaded list or to mark an accepted user.
 */
package com.belnevia.solrifen.plus.ui.expand.newexpandapply;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ExpandApply;

import java.util.List;

/**
 * description: 扩列消息
 */

public interface NewExpandApplyContract {
    interface View extends IBaseView {
        void showAcceptInvitation(String expandUserId);
        void showNewExpandApply(List<ExpandApply> expandApplies);
    }

    interface Presenter extends IBasePresenter<View> {
        void getNewExpandApply();
        void acceptInvitation(ExpandApply expandApply);
    }
}
