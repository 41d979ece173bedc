/*
 * Singleton wrapping a Baidu LocationClient to take one location fix per start. startLocation
 * builds and configures the client on first use, or restarts it later, then stores the callback
 * and starts it. onReceiveLocation caches each non-null result, forwards it to the callback and
 * stops the client, which also clears the callback. GPS and network fixes are also sent as a
 * refresh-location tracking event with longitude and latitude. The client and callback are shared
 * by all callers, so a second startLocation replaces the first caller's callback.
 */
package com.belnevia.solrifen.user.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.mvp.base.track.shence.RefreshLocationEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;

public class LocationUtil implements BDLocationListener {
    private LocationClient locationClient = null;
    private BDLocation lastLocation;
    private onLocationChanger locationListener;

    private LocationUtil() {
    }

    public static final LocationUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class.
     */
    public static class InstanceHolder {
        private static final LocationUtil INSTANCE = new LocationUtil();
    }

    private void initClient() {
        // The application context lets the client outlive any single screen.
        locationClient = new LocationClient(BasisApplication.getApplication());
        locationClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);// 打开gps

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式

        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度,默认值gcj02
        // A 1000 ms interval would give repeated fixes, but onReceiveLocation stops the client
        // after the first non-null result.
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        option.setTimeOut(5000);

        option.setIgnoreKillProcess(false); // 可选，default是true，定位SDK内部是一个SERVICE，并放到了独立进程
        option.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要
        option.setNeedDeviceDirect(true); // 可选，设置是否需要设备方向结果
        locationClient.setLocOption(option);
    }

    public void startLocation(onLocationChanger locationListener) {
        // First call builds the client; later calls restart it before start.
        if (locationClient == null) {
            initClient();
        } else {
            locationClient.restart();
        }
        try {
            // Assigned before start, so the callback is stored even when start throws.
            this.locationListener = locationListener;
            locationClient.start();
        } catch (Exception e) {
            LogUtil.w("startLocation: " + e.getMessage());
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            try {
                locationClient.stop();
                // Cleared only if stop returns without throwing.
                locationListener = null;
            } catch (Exception e) {
                LogUtil.w("stopLocation: " + e.getMessage());
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // Cached for every result type, so getLastLocation may hold an error result.
            lastLocation = bdLocation;
            // Every branch forwards to the callback and stops; only GPS and network fixes are also
            // tracked.
            switch (bdLocation.getLocType()) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeNetWorkLocation:
                    // 向服务端发送定位信息
                    if (locationListener != null) {
                        locationListener.getBDLocation(bdLocation);
                    }
                    ShenCeHelper.track(ShenCeEvent.REFRESH_LOCATION.getActionName(),
                            new RefreshLocationEventProperty(bdLocation.getLongitude(),
                                    bdLocation.getLatitude()).toJsonObject());
                    stopLocation();
                    break;
                // These listed codes get the same handling as the default branch: forward and
                // stop, no tracking event.
                case 62:
                case 63:
                case 65:
                case 66:
                case 67:
                case 68:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                case 167:
                    // 以上状态不再向服务端发送定位信息
                    if (locationListener != null) {
                        locationListener.getBDLocation(bdLocation);
                    }
                    stopLocation();
                    break;
                default:
                    if (locationListener != null) {
                        locationListener.getBDLocation(bdLocation);
                    }
                    stopLocation();
                    break;
            }
        }
    }

    /**
     * Null until the first non-null result arrives.
     */
    public BDLocation getLastLocation() {
        return lastLocation;
    }

    public interface onLocationChanger {
        void getBDLocation(BDLocation location);
    }

}
