/*
 * Presenter for the expanded home screen. Each contract method builds one call on mBaseExpandApi
 * and pairs it with a subscriber that holds this presenter, and that subscriber later passes the
 * response on to mBaseView. The constructor stores the view, and all the static accessors below
 * read that stored view.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

import java.util.HashMap;
import java.util.Map;

public class ExpandHomePresenter extends BasePresenter2<ExpandHomeContract.View> implements ExpandHomeContract.Presenter {

    public ExpandHomePresenter(ExpandHomeContract.View mBaseView) {
        // mBaseView is the field inherited from BasePresenter2. Setting it here is what lets both
        // the subscribers and the accessors reach the view.
        this.mBaseView = mBaseView;
    }

    /**
     * This accessor and every static accessor below return the presenter's mBaseView unchanged,
     * typed as IBaseView. They are interchangeable, and each returns null if the stored view is
     * null.
     */
    public static IBaseView accessBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView acquireBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView borrowBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView captureBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView claimBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView collectBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView drawBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView extractBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView fetchBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView findBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView gatherBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView grabBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView loadBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView lookupBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView obtainBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peekBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView pickBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView pullBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView queryBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView readBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView receiveBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView requestBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView resolveBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView retrieveBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView selectBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView takeBaseView(ExpandHomePresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo(){
        // Own user info goes to FissionUserSubscriber, while getUserInfoById below uses
        // ExpandHomeObserver, so the two lookups report back through different subscribers.
        makeRequest(mBaseExpandApi.getUser() , new FissionUserSubscriber(this));
    }

    @Override
    public void getUserInfoById(String userId) {
        makeRequest(mBaseExpandApi.getUserInfoByUserId(userId) , new ExpandHomeObserver(this));
    }

    @Override
    public void getFriendsCount(String uid) {

        makeRequest(mBaseExpandApi.getFriendsCount(uid) , new FriendsCountSubscriber(this));

    }

    @Override
    public void isFriend(String uid1, String uid2) {

        makeRequest(mBaseExpandApi.isFriend(uid1,uid2), new ExpandHomeFriendCallback(this));

    }


    @Override
    public void getLastNotesUserList() {

         makeRequest(mBaseExpandApi.getLastNotesUserList() , new ExpandUserSubscriber(this));
    }

    @Override
    public void getMyImprintList(String userId, long time) {
        // The second argument is fixed at 10 here, and time is passed through unchanged as the
        // third.
        makeRequest(mBaseExpandApi.getMyImPrint(userId , 10 , time) , new MyImprintListCallback(this));
    }

    @Override
    public void addLike(Map<String,String>params) {
        // params is forwarded to the API as given, so the caller fills in every entry.
        makeRequest(mBaseExpandApi.addLike(params) , new ExpandHomeLikeSubscriber(this));
    }

    @Override
    public void sendApply(Map<String, String> params) {
        makeRequest(mBaseExpandApi.sendApply(params) , new ApplyResultSubscriber(this));
    }

    @Override
    public void getApplyNum(String userId) {
        makeRequest(mBaseExpandApi.getApplyCount(userId) , new ApplyNumObserver(this));
    }

    @Override
    public void acceptJoinInvitation(String friendId) {
        // Unlike the other calls, this map is built here. userId always comes from SystemManager's
        // current user id, so callers supply only friendId.
        Map<String,String> par = new HashMap<>();
        par.put("userId", SystemManager.getInstance().getUserId());
        par.put("friendId",friendId);

        makeRequest(mBaseExpandApi.acceptJoinInvitation(par) , new JoinInvitationSubscriber(this));
    }

    @Override
    public void uploadBrowseRecord(String userId) {
        // A capacity of 1 fits the single entry. The request goes through ApiClient2's shared
        // instance instead of the inherited makeRequest, though BrowseRecordSubscriber still
        // receives this presenter.
        HashMap<String , String> params = new HashMap<>(1);
        params.put("userId" ,userId);
        ApiClient2.getInstance().makeRequest(mBaseExpandApi.browseRecord(params) , new BrowseRecordSubscriber(this));
    }

}
