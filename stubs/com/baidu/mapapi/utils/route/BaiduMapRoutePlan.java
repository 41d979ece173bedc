// Stands in for Baidu Map SDK's BaiduMapRoutePlan: shows a walking route in the installed Baidu Map
// app through its baidumap:// intent; false when the app is missing.
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.utils.OpenClientUtil;

public class BaiduMapRoutePlan {
    public static boolean openBaiduMapWalkingRoute(RouteParaOption para, Context context) {
        if (para == null || para.endPoint == null || OpenClientUtil.getBaiduMapVersion(context) == 0) {
            return false;
        }
        String origin = para.startPoint == null ? "" : "origin=latlng:" + para.startPoint.latitude + ","
                + para.startPoint.longitude + "|name:" + Uri.encode(para.startName == null ? "" : para.startName) + "&";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?" + origin
                + "destination=latlng:" + para.endPoint.latitude + "," + para.endPoint.longitude + "|name:"
                + Uri.encode(para.endName == null ? "" : para.endName) + "&mode=walking&src=" + context.getPackageName()));
        intent.setPackage(OpenClientUtil.BAIDU_MAP_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
