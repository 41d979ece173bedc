/*
 * Answers RongIM group lookups from RongUserInfoManager's cache. On a miss it starts a tribe-info
 * request with a GroupCacheRefresher callback and still returns null for this lookup.
 */
package unnamed;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Group;

public final class RongGroupInfoProvider implements RongIM.GroupInfoProvider {
    public RongGroupInfoProvider() {
    }

    @Override
    public Group getGroupInfo(String groupId) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (group == null) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeInfo(groupId), new GroupCacheRefresher(this));
        }
        return group;
    }
}
