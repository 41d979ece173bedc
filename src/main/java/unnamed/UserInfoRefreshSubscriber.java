/*
 * Refreshes the chat user cache and an optional title bar for a media account once its profile
 * loads. When loading fails, it falls back to a custom sender-info request.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public final class UserInfoRefreshSubscriber extends ApiErrorSubscriber<UserComplete> {
    public final String userId;
    public final TitleBar titleBar;

    public UserInfoRefreshSubscriber(String userId, TitleBar titleBar) {
        this.userId = userId;
        this.titleBar = titleBar;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.show("刷新类型为3的媒体号:" + userId);
        // The fallback request is handled by ChatUserInfoSubscriber, which is given this
        // subscriber.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getCustomSenderInfo(userId), new ChatUserInfoSubscriber(this));
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        ToastUtil.show("刷新类型为2的媒体号:" + userId);
        // 刷新接口
        String portraitUri = userComplete.getImg();
        // isEmpty also covers null, so Uri.parse below always gets a string.
        if (TextUtils.isEmpty(portraitUri)) {
            portraitUri = "";
        }
        // The cache entry uses a suffixed id; for example, user 42 becomes 42_inner_media_info.
        String userIdInner = userId + "_inner_media_info";
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userIdInner, userComplete.getAliasThenName(), Uri.parse(portraitUri)));
        if (titleBar != null) {
            titleBar.setTitleName(userComplete.getAliasThenName());
        }
    }
}
