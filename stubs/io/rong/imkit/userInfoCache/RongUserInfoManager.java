// Stand-in for RongCloud IMKit's RongUserInfoManager: the cache of user and group info. A miss asks
// the provider the app set (once at a time per id, as providers read this cache themselves) and
// keeps what it returns.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Set<String> asking = new HashSet<>();
    private RongIM.UserInfoProvider userSource;
    private RongIM.GroupInfoProvider groupSource;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) { userSource = provider; }

    public void setGroupInfoProvider(RongIM.GroupInfoProvider provider) { groupSource = provider; }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = users.get(userId);
        if (info == null && userSource != null && asking.add("u:" + userId)) {
            try {
                info = userSource.getUserInfo(userId);
                if (info != null) users.put(userId, info);
            } finally {
                asking.remove("u:" + userId);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = groups.get(groupId);
        if (group == null && groupSource != null && asking.add("g:" + groupId)) {
            try {
                group = groupSource.getGroupInfo(groupId);
                if (group != null) groups.put(groupId, group);
            } finally {
                asking.remove("g:" + groupId);
            }
        }
        return group;
    }

    public void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null) users.put(info.getUserId(), info);
    }

    public void setGroupInfo(Group group) {
        if (group != null && group.getId() != null) groups.put(group.getId(), group);
    }
}
