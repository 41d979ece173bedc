/*
 * Declares an MVP pairing for a home screen: Presenter lists requests and View lists the callbacks
 * that show their results, mostly matched by name. Examples are getFriendsCount with
 * showFriendsCount and getLastNotesUserList with showLastNotesUserList. IBasePresenter ties
 * Presenter to this View type. ExpandHomeActivity does not implement it and calls ExpandApi
 * directly.
 */
package com.belnevia.solrifen.plus.ui.expand.home;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.model.Imprint;

import java.util.List;
import java.util.Map;

public interface ExpandHomeContract {

    /**
     * Display callbacks, one per kind of result the presenter can deliver.
     */
    interface View extends IBaseView {
        void showBrowsRecordResult();
        void showMyImprintList(List<Imprint> imprintList);
        void showFriendsCount(int friendsCount);
        void showApplyResult(Object object, String message);
        void showApplyNum(int applyNum);
        void showUserInfoById(ExpandHomeBean userInfo);
        void showAcceptJoinInvitation(Object object);
        void showLike();
        void showIsFriend(String status);
        void showLastNotesUserList(List<ExpandUser> expandUserList);
    }

    /**
     * Request methods; their results come back through the View callbacks named to match.
     */
    interface Presenter extends IBasePresenter<View> {
        void uploadBrowseRecord(String userId);
        void getMyImprintList(String userId, long lastId);
        void getFriendsCount(String userId);
        void sendApply(Map<String, String> map);
        void getApplyNum(String userId);
        void getUserInfo();
        void getUserInfoById(String userId);
        void acceptJoinInvitation(String invitationId);
        void addLike(Map<String, String> map);
        void isFriend(String friendId, String otherId);
        void getLastNotesUserList();
    }
}
