/*
 * Presenter for the new expand-apply screen. It builds friend-invitation requests against
 * mBaseExpandApi and sends them through the inherited makeRequest. Results go to subscriber
 * classes that are handed this presenter and reach the view through the static accessors.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.NewExpandApplyContract;

import java.util.HashMap;

public class ExpandApplyPresenter extends BasePresenter2<NewExpandApplyContract.View>
        implements NewExpandApplyContract.Presenter {

    public ExpandApplyPresenter(@NonNull NewExpandApplyContract.View view) {
        mBaseView = view;
    }

    /**
     * The five getPresenterView methods are identical: each returns the presenter's mBaseView,
     * which may be null. Subscriber classes use them to reach the view.
     */
    public static IBaseView getPresenterView1(ExpandApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getPresenterView2(ExpandApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getPresenterView3(ExpandApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getPresenterView4(ExpandApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getPresenterView5(ExpandApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void acceptInvitation(ExpandApply apply) {
        // The current user accepts the applicant: userId comes from the apply record's user and
        // friendId from its applying user. The apply object also goes to the subscriber so the
        // result can be tied to that entry.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", apply.getUserId());
        params.put("friendId", apply.getApplyUserId());
        makeRequest(mBaseExpandApi.acceptFriendInvitation(params), new NewExpandApplyApiSubscriber(this,apply));
    }

    @Override
    public void getNewExpandApply() {
        // Invitations are always fetched for the user currently held by SystemManager, not for an
        // id passed in.
        makeRequest(mBaseExpandApi.getExpandFriendInvitations(SystemManager.getInstance().getUserId()), new NewExpandApplySubscriber(this));
    }
}
