/*
 * Subscriber that refreshes RongIM's cached user info for userId with the user's alias-then-name
 * and avatar. It also sets the title bar text when a title bar was given.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public final class UserInfoRefreshSubscriber2 extends ApiErrorSubscriber<UserComplete> {

    public final String userId;
    public final TitleBar titleBar;

    public UserInfoRefreshSubscriber2(String userId, TitleBar titleBar) {
        this.userId = userId;
        this.titleBar = titleBar;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        String imgPath = userComplete.getImg();
        // Null or empty image paths become "", so Uri.parse always receives a non-null string.
        if (TextUtils.isEmpty(imgPath)) {
            imgPath = "";
        } // end if
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, userComplete.getAliasThenName(), Uri.parse(imgPath)));
        // titleBar may be null, in which case only the cache is updated.
        if (titleBar != null) {
            titleBar.setTitleName(userComplete.getAliasThenName());
        } // end if
    }
}
