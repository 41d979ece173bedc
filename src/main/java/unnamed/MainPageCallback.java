package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

/**
 * 打开用户主页：校园号先取它的资料再打开校园号主页（SchoolPageCallback），其他用户打开个人主页；
 * 都在当前最上层的页面上打开。
 */
public class MainPageCallback extends ApiErrorSubscriber<UserComplete> {

    public final String userId;

    public MainPageCallback(String userId) {
        this.userId = userId;
    }

    public static Activity getActivity(MainPageCallback callback) {
        return AppActivityManager.getTopActivity();
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        Activity activity = getActivity(this);
        if (activity == null || userComplete == null) {
            return;
        }
        if ("MEDIA".equals(userComplete.getUserRole())) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getMediaBasicInfo(userId), new SchoolPageCallback(this));
        } else {
            Intent intent = new Intent(activity, HomePageActivity.class);
            intent.putExtra("user_id", userId);
            activity.startActivity(intent);
        }
    }
}
