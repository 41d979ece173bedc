// Stands in for XG push's XGPushManager: the XG push service is not here, so binding an account
// answers the callback with a failure (no token); un-binding, tags and un-registering have nothing to
// act on.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class XGPushManager {
    /** The code XG gives when its service cannot be reached. */
    public static final int ERROR_NO_SERVICE = 10004;

    public static void bindAccount(Context context, String account, final XGIOperateCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(null, ERROR_NO_SERVICE, "XG push service is not available");
            }
        });
    }

    public static void delAccount(Context context, String account) {
    }

    public static void cleanTags(Context context, String operateName) {
    }

    public static void setTags(Context context, String operateName, Set<String> tags) {
    }

    public static void unregisterPush(Context context) {
    }
}
