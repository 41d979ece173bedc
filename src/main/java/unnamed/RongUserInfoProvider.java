/*
 * Resolves RongIM user info by id in three tiers. Ids containing inner_info get a fixed blackboard
 * entry with a bundled asset icon, and ids found in the app-service map get that service's icon
 * and name, with an asset icon and fixed name as fallbacks. All other ids come from the RongIM
 * cache. A cache miss or placeholder name starts a fetch, and the cached value, possibly null, is
 * returned at once.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public final class RongUserInfoProvider implements RongIM.UserInfoProvider {
    @Override
    public UserInfo getUserInfo(String userId) {
        if (userId.contains("inner_info")) {
            return new UserInfo("inner_info", SolrifenConstants.APP_NAME + "小黑板",
                    RongCloudUtils.copyAssetToUri("blackboard.png"));
        }
        AppService appService = AppMessageManager.getInstance().getAppServiceFlagHashMap().get(userId);
        if (appService != null) {
            Uri uri;
            if (TextUtils.isEmpty(appService.iconUrl)) {
                uri = RongCloudUtils.copyAssetToUri("appmsgicon.png");
            } else {
                uri = Uri.parse(appService.iconUrl);
            }
            return new UserInfo(userId,
                    TextUtils.isEmpty(appService.getName()) ? "应用消息" : appService.getName(), uri);
        }
        String trueUserId = userId;
        // For example "42_inner_media_info" is fetched as "42", with the full id passed alongside
        // it.
        if (userId.contains("_inner_media_info")) {
            trueUserId = userId.replace("_inner_media_info", "");
        }
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        if (userInfo == null || "加载中...".equals(userInfo.getName())) {
            RongCloudUtils.fetchUserInfo(trueUserId, userId);
        }
        return userInfo;
    }
}
