/*
 * Pairs the invite-friends view and presenter: the presenter fetches friends and sends an
 * invitation for a send id, and the view receives the friend list or an invitation message.
 */
package com.belnevia.solrifen.plus.ui.expand.invitefriends;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ExpandUser;

import java.util.List;

/**
 * 描述：邀请好友
 */
public interface InviteFriendsContract {
    interface View extends IBaseView {
        void showApplyFriends(List<ExpandUser> expandUser);

        void showInvitation(String message);

    }

    interface Presenter extends IBasePresenter<View> {
        void getApplyFriends();

        void sendInvitation(String sendId);
    }
}
