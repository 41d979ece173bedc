/*
 * Delivers a loaded list of users to the presenter's view when a view is attached; errors are left
 * to the base subscriber's handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.invitefriends.InviteFriendsContract;

import java.util.List;

public class InviteFriendsSubscriber extends ApiErrorSubscriber<List<ExpandUser>> {
        public final InviteFriendsPresenter presenter;
        public InviteFriendsSubscriber(InviteFriendsPresenter presenter) {
            this.presenter = presenter;
        }



        @Override
        public void onNextDo(List<ExpandUser> expandUsers) {
            if(presenter.mBaseView!=null)
                presenter.mBaseView.showApplyFriends(expandUsers);
        }
    }
