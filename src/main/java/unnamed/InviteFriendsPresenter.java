/*
 * Presenter for the invite-friends screen: it loads the circle friends list and sends an
 * invitation to one user. Each action goes through makeRequest with a subscriber that holds this
 * presenter. The view is kept in mBaseView and read through static accessors.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.expand.invitefriends.InviteFriendsContract;

import java.util.HashMap;

public class InviteFriendsPresenter extends BasePresenter2<InviteFriendsContract.View>
        implements InviteFriendsContract.Presenter {

    public InviteFriendsPresenter(@NonNull InviteFriendsContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * This accessor and the four below return the same mBaseView field, typed as IBaseView.
     */
    public static IBaseView accessView(InviteFriendsPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peekView(InviteFriendsPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewOf(InviteFriendsPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView baseViewOf(InviteFriendsPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView attachedViewOf(InviteFriendsPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getApplyFriends() {
        makeRequest(mBaseExpandApi.getCircleFriends(), new InviteFriendsSubscriber(this));
    }

    @Override
    public void sendInvitation(String userId) {
        HashMap<String, String> param = new HashMap<>();
        // The request body is a single-entry map keyed "userId".
        param.put("userId", userId);
        makeRequest(mBaseExpandApi.sendInvitation(param), new InviteFriendsSubscriber2(this, userId));
    }
}
