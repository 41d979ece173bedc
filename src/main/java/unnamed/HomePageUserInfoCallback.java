/*
 * Receives the result of the home page user profile request and has the activity redraw its user
 * info.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class HomePageUserInfoCallback extends ApiErrorSubscriber<UserComplete> {
    public final HomePageActivity activity;

    public HomePageUserInfoCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The activity still redraws on failure, using whatever userComplete it already holds.
        activity.setUserInfoData();
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        activity.userComplete = userComplete;
        activity.setUserInfoData();
    }
}
