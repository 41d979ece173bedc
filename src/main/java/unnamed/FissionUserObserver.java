/*
 * Subscriber for an API response that converts the payload to a FissionUser and passes it to the
 * presenter's view through showUserInfo. It skips the call whenever the view is not attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract;
import com.belnevia.solrifen.plus.model.FissionUser;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract.View;

public class FissionUserObserver extends ApiErrorSubscriber<Object> {
    public final InvitationPresenter presenter;

    public FissionUserObserver(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object s) {
        FissionUser user = ApiClient2.convertObject(s, FissionUser.class);
        // A null conversion result reports null to the view while one is attached.
        if (user == null) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showUserInfo(null);
            }
            return;
        }
        // Same attachment check as the null branch, since the view may have been detached before
        // the response arrived.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserInfo(user);
        }
    }
}
