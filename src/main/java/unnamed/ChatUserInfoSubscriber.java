/*
 * Takes a list of users returned by an API call and refreshes the RongIM user-info cache for each
 * one, under the user id plus an "_inner_media_info" suffix. It also updates the owning
 * subscriber's title bar, if present, with each user's display name.
 */
package unnamed;

import android.net.Uri;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ChatUserInfoSubscriber extends ApiErrorSubscriber<List<UserSimple>> {
    public final UserInfoRefreshSubscriber subscriber;

    public ChatUserInfoSubscriber(UserInfoRefreshSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNextDo(List<UserSimple> list) {
        for (UserSimple userSimple : list) {
            String showName = userSimple.getName();
            // The id is matched ignoring case, and this one account gets a fixed display name
            // instead of the server's name.
            if ("CPDAILY_XIAO_I".equalsIgnoreCase(userSimple.getId())) {
                showName = "今日校园小i";
            }
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userSimple.getId() + "_inner_media_info",
                    showName, Uri.parse(userSimple.getImg())));
            // The title uses showName and ends up as the last user's name.
            if (null != subscriber.titleBar) {
                subscriber.titleBar.setTitleName(showName);
            }
        }
    }

}
