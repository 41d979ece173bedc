/*
 * Feeds a user-profile result into the home page activity. On success it stores the new profile
 * before refreshing the user info. On error the base handling runs, and the view is refreshed from
 * whatever profile the activity already holds.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class HomePageUserSubscriber extends ApiErrorSubscriber<UserComplete> {
    public final HomePageActivity activity;

    public HomePageUserSubscriber(HomePageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        this.activity.userComplete = userComplete;
        this.activity.setUserInfoData();
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        this.activity.setUserInfoData();
    }
}
