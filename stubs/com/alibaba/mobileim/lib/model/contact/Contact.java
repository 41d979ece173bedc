// Stand-in for Alibaba OpenIM's Contact: a contact record (id, app key, name, avatar).
package com.alibaba.mobileim.lib.model.contact;

import com.alibaba.mobileim.contact.IYWContact;

public class Contact implements IYWContact {
    private final String userId;
    private final String appKey;
    private String showName;
    private String avatarPath;

    public Contact(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    @Override
    public String getUserId() { return userId; }

    @Override
    public String getAppKey() { return appKey; }

    @Override
    public String getAvatarPath() { return avatarPath; }

    public void setAvatarPath(String avatarPath) { this.avatarPath = avatarPath; }

    @Override
    public String getShowName() { return showName != null ? showName : userId; }

    public void setShowName(String showName) { this.showName = showName; }

    @Override
    public String toString() { return "Contact{" + userId + ", " + appKey + ", " + showName + "}"; }
}
