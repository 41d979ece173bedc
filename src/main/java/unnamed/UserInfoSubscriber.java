/*
 * Delivers a loaded UserComplete to the home page data view through the presenter, and does
 * nothing when the presenter has no view at that moment.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.data.HomePageDataContract;

public class UserInfoSubscriber extends ApiErrorSubscriber<UserComplete> {
    public final HomePageDataPresenter presenter;

    public UserInfoSubscriber(HomePageDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(UserComplete user) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserInfo(user);
        }
    }
}
