/*
 * Passes loaded user info to the home page data presenter's view, dropping the result when that
 * view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.data.HomePageDataContract;

public class UserInfoObserver extends ApiErrorSubscriber<UserComplete> {

    public final HomePageDataPresenter presenter;

    public UserInfoObserver(HomePageDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        // A null view means the result is discarded; nothing is kept for later display.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserInfo(userComplete);
        }
    }

}
