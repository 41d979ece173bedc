package com.solvelor.hyrun.tools;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * The run screens' location: one AMap location client for the process, reporting to the screen
 * that started it until it is closed.
 */
public class HYLocationUtil {

    private static HYLocationUtil instance;

    private final Context context;
    private AMapLocationClient client;

    private HYLocationUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HYLocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new HYLocationUtil(context);
        }
        return instance;
    }

    public void startLocation(AMapLocationListener listener) {
        closedLocation();
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void closedLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
