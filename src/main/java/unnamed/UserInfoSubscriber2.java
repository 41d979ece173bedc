/*
 * Receives a UserComplete in onNextDo and hands it to the presenter's view through showUserInfo;
 * when mBaseView is null, the result is dropped.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.data.HomePageDataContract;

public class UserInfoSubscriber2 extends ApiErrorSubscriber<UserComplete> {
    public final HomePageDataPresenter presenter;

    public UserInfoSubscriber2(HomePageDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showUserInfo(userComplete);
        }
    }
}
