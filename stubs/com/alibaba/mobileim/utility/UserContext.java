// Stand-in for Alibaba OpenIM's user context: whose kit (user id and app key) a screen belongs to.
package com.alibaba.mobileim.utility;

import java.io.Serializable;

public class UserContext implements Serializable {
    private final String userId;
    private final String appKey;

    public UserContext(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public String getUserId() { return userId; }

    public String getAppKey() { return appKey; }
}
