/*
 * Checks whether the GPS provider is on and, before a run starts, guides the user to turn it on or
 * warns about a missing or weak fix. showDialog is the entry point: it calls isOPen, may open the
 * system location settings through setGps, and reports to a GpsListener only when the user can go
 * ahead or declines. The settings screen is started for result under GPS_SET_ID, so the calling
 * activity must handle that result to learn the outcome.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.solvelor.hyrun.tools.HYDialogUtils;

public class HYRunGPSUtils {

    /**
     * Request code passed to startActivityForResult; compare against it in onActivityResult.
     */
    public static final int GPS_SET_ID = 10010;

    /**
     * 判断GPS定位是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isOPen(final Context context) {
        // A null LocationManager is treated the same as a disabled provider, so the method returns
        // false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return gps;
    }

    /**
     * 强制帮用户打开GPS
     *
     * @param context
     */
    public static void openGPS(Context context) {
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings", "com.android.settings" + ".widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            // Sends the broadcast to the settings app's widget provider; a cancelled PendingIntent
            // is only logged, so the caller gets no sign of failure.
            PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * 去设置GPS
     *
     * @param activity
     */
    public static void setGps(Activity activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_SET_ID);
    }

    /**
     * 校验GPS状态，未开启去开启，开启提示GPS状态
     *
     * @param activity
     * @param aMapLocation
     */
    public static void showDialog(final Activity activity, AMapLocation aMapLocation, final GpsListener listener) {
        if (!isOPen(activity)) {
            // The "去开启" button only opens settings and does not call the listener; only "不开启"
            // reports cancel.
            HYDialogUtils.showCommonAlertDialog(activity, "需要开启gps才能准确记录跑步路线", "去开启", "不开启", (dialog, which) -> {
                setGps(activity);
            }, (dialog, which) -> listener.cancel());
        } else if (aMapLocation == null) {
            // Without a location fix, only a notice is shown and the listener is never called.
            HYDialogUtils.showCommonAlertDialog(activity, "为了正常记录你的运动数据，请移至开阔地带开始跑步，或检查你的设备是否开启定位服务。");
        } else {
            // Accuracy is in meters and 30 itself still counts as good, e.g. 30.0 goes straight to
            // sure while 30.5 triggers the warning.
            if (aMapLocation.getAccuracy() > 30f) {
                // Here the positive "取消" button does nothing, while the negative "继续跑步" button is
                // the one that calls sure.
                HYDialogUtils.showCommonAlertDialog(activity, "当前位置GPS信号较弱，继续跑步可能导致数据异常，建议移至开阔地带开始跑步。",
                        "取消", "继续跑步", (dialog, which) -> {
                        }, (dialog, which) -> {
                            listener.sure();
                        });
            } else {
                listener.sure();
            }
        }
    }

    public interface GpsListener {
        void sure();

        void cancel();
    }

}
