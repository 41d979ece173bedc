/*
 * Handles the user-profile result for a home page jump. On success it opens a page chosen by the
 * user's role and status, passes the user ID, applies a fade transition and closes the jump
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.HomePageActivity;
import com.belnevia.solrifen.user.homepage.HomePageJumpActivity;
import com.belnevia.solrifen.user.homepage.OperateActivity;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class HomePageJumpObserver extends ApiErrorSubscriber<UserComplete> {

    public final HomePageJumpActivity activity;
    public final String userId;

    public HomePageJumpObserver(HomePageJumpActivity activity, String userId){
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String errorCode = e.getMessage();
        // The message "1301" triggers a second request for media basic info, handled by
        // SchoolPageJumpSubscriber with this observer. Other errors close the progress, which this
        // branch does not do.
        if (TextUtils.equals(errorCode, "1301")) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getMediaBasicInfo(userId),
                    new SchoolPageJumpSubscriber(this));
        } else {
            activity.closeWaveProgress();
        }
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        String userRole = userComplete.getUserRole();

        // A disabled MEDIA user goes to SchoolPageActivity and an enabled MEDIA user to
        // OperateActivity. Any other role, disabled or not, goes to HomePageActivity.
        if (TextUtils.equals(userComplete.getStatus(), "DISABLE") && TextUtils.equals(userRole, "MEDIA")) {
            Intent intent = new Intent(activity, SchoolPageActivity.class);
            intent.putExtra("user_id", userId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.page_fade_in, R.anim.page_fade_out);
            activity.closeActivity();
            return;
        }

        Class activityClaz = TextUtils.equals(userRole, "MEDIA") ? OperateActivity.class : HomePageActivity.class;
        Intent intent = new Intent(activity, activityClaz);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.page_fade_in, R.anim.page_fade_out);
        activity.closeActivity();
    }
}
