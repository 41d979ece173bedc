package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The host app's name, as the emoji server's requests carry it.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? null : label.toString();
    }
}
