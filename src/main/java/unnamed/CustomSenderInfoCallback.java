package unnamed;

import android.net.Uri;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Caches the senders of the inner messages for the conversation list, each under its id plus
 * "_inner_media_info", as a chat page does for its peer.
 */
public class CustomSenderInfoCallback extends ApiErrorSubscriber<List<UserSimple>> {
    public final InnerInfoSubscriber2 subscriber;

    public CustomSenderInfoCallback(InnerInfoSubscriber2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNextDo(List<UserSimple> list) {
        for (UserSimple userSimple : list) {
            String showName = userSimple.getName();
            if ("CPDAILY_XIAO_I".equalsIgnoreCase(userSimple.getId())) {
                showName = "今日校园小i";
            }
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userSimple.getId() + "_inner_media_info",
                    showName, Uri.parse(userSimple.getImg())));
        }
    }
}
