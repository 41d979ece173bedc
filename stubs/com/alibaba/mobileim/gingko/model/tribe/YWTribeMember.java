// Stand-in for Alibaba OpenIM's YWTribeMember: a group member (user id, app key, nick in the group).
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribeMember {
    private final String userId;
    private final String appKey;
    private final String tribeNick;
    private final String showName;

    public YWTribeMember(String userId, String appKey, String tribeNick, String showName) {
        this.userId = userId;
        this.appKey = appKey;
        this.tribeNick = tribeNick;
        this.showName = showName;
    }

    public String getUserId() { return userId; }

    public String getAppKey() { return appKey; }

    /** The nick in the group when it is set and wanted, else the user's name, else the id. */
    public String getTribeMemberShowName(boolean preferTribeNick) {
        if (preferTribeNick && tribeNick != null && !tribeNick.isEmpty()) return tribeNick;
        if (showName != null && !showName.isEmpty()) return showName;
        return tribeNick != null && !tribeNick.isEmpty() ? tribeNick : userId;
    }
}
