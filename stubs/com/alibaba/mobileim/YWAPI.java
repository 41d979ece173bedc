// Stand-in for Alibaba OpenIM's YWAPI: starts OpenIM for the app and gives each user's kit (one per user id).
package com.alibaba.mobileim;

import android.app.Application;

import com.alibaba.wxlib.util.SysUtil;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {
    private static final Map<String, YWIMKit> KITS = new HashMap<>();
    private static String appKey;

    public static void init(Application application, String key) {
        SysUtil.setApplication(application);
        appKey = key;
    }

    public static YWIMKit getIMKitInstance(String userId, String key) {
        YWIMKit kit = KITS.get(userId);
        if (kit == null) KITS.put(userId, kit = new YWIMKit(userId, key != null ? key : appKey));
        return kit;
    }

    /** The kit of the user a screen belongs to, if one was made. */
    public static YWIMKit findIMKit(String userId) {
        return KITS.get(userId);
    }
}
