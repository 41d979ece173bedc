// Stand-in for Alibaba OpenIM's IYWContact: a contact's id, app key, avatar and display name.
package com.alibaba.mobileim.contact;

public interface IYWContact {
    String getUserId();

    String getAppKey();

    String getAvatarPath();

    String getShowName();
}
