// Stands in for Baidu Map SDK's BaiduMapNavigation: hands a navigation to the installed Baidu Map app
// through its baidumap:// intent; throws BaiduMapAppNotSupportNaviException when the app is missing.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.utils.OpenClientUtil;

public class BaiduMapNavigation {
    public static boolean openBaiduMapNavi(NaviParaOption para, Context context) {
        if (para == null || para.endPoint == null) {
            throw new IllegalArgumentException("para or end point can not be null");
        }
        if (OpenClientUtil.getBaiduMapVersion(context) == 0) {
            throw new BaiduMapAppNotSupportNaviException("BaiduMap app is not installed");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/navi?location="
                + para.endPoint.latitude + "," + para.endPoint.longitude + "&src=" + context.getPackageName()));
        intent.setPackage(OpenClientUtil.BAIDU_MAP_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
