package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.UserComplete;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Refreshes RongIM's cached user info for targetId with the loaded display name and avatar.
 */
public final class UserInfoRefreshObserver extends ApiErrorSubscriber<UserComplete> {
    public final String targetId;

    public UserInfoRefreshObserver(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void onNextDo(UserComplete data) {
        // A null image becomes an empty string, so Uri.parse always receives a non-null value.
        String photoUri = TextUtils.isEmpty(data.getImg()) ? "" : data.getImg();
        UserInfo userInfo = new UserInfo(targetId, data.getAliasThenName(), Uri.parse(photoUri));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

}
