/*
 * Subscriber that passes a loaded user list to the presenter's view through showUserList, leaving
 * error handling to ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.userlist.UserListContract;

import java.util.List;

public class UserListSubscriber extends ApiErrorSubscriber<List<UserComplete>> {
    private final UserListPresenter presenter;

    public UserListSubscriber(UserListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<UserComplete> result) {
        // With no view set, the result is dropped without notice.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserList(result);
        }
    }
}
