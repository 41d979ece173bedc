// Stands in for Baidu Map SDK's OpenClientUtil: the installed Baidu Map app's version (0 if none), and
// its store page to install it.
package com.baidu.mapapi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class OpenClientUtil {
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    public static int getBaiduMapVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(BAIDU_MAP_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void getLatestBaiduMapApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BAIDU_MAP_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
