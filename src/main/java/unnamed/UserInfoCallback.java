package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.UserComplete;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * A user's profile fetched for the chat (RongCloudUtils.requestUserSimpleInfo) refreshes RongIM's
 * cached name and avatar under the id the conversation row asked for (RongUserInfoProvider passes it
 * as autoUpdateUIClass: a media push's "m7_inner_media_info" for user "m7").
 */
public class UserInfoCallback extends ApiErrorSubscriber<UserComplete> {
    public final String userId;
    public final String autoUpdateUIClass;

    public UserInfoCallback(String userId, String autoUpdateUIClass) {
        this.userId = userId;
        this.autoUpdateUIClass = autoUpdateUIClass;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        String img = TextUtils.isEmpty(userComplete.getImg()) ? "" : userComplete.getImg();
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(autoUpdateUIClass, userComplete.getAliasThenName(), Uri.parse(img)));
    }
}
