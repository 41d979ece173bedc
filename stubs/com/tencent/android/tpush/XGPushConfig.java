// Stands in for XG push's XGPushConfig: keeps the push settings the app gives (debug, vendor channels,
// MiPush id and key); there is no push service here to use them.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;
    static boolean otherPush;
    static String miPushAppId;
    static String miPushAppKey;

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }
}
