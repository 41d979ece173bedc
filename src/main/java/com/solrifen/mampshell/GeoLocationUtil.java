/*
 * Wraps one location client that is built and started as soon as an instance is constructed.
 * Results arrive in onReceiveLocation and are sorted by location type. GPS and network fixes go to
 * the listener, while the listed failure types deliver null. Unless keepLocating is set, the
 * client stops after the first result that falls into one of those two groups. The static helpers
 * check the device brand and whether any location provider is enabled.
 */
package com.solrifen.mampshell;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.module.basis.util.ui.UIUtils;

import com.module.basis.util.log.LogUtil;

/**
 * Description : 地理位置定位功能<br>
 */

public class GeoLocationUtil extends BDAbstractLocationListener {


    public LocationClient locClient = null;
    public OnGeoLocationResult listener;
    /**
     * Defaults to false, so an instance gives a single result unless the caller sets this before a
     * result arrives.
     */
    public boolean keepLocating;

    /**
     * 获取当前定位信息的监听器
     */
    public interface OnGeoLocationResult {
        void getBDLocation(BDLocation bdLocation);
    }

    public static boolean isVivoDevice(){
        if("vivo".equalsIgnoreCase(Build.BRAND)){
            return true;
        }
        return false;
    }

    /**
     * True if either the GPS or the network provider is enabled. For example, GPS off with network
     * on still returns true.
     */
    public static boolean isLocationEnabled(){
        LocationManager locationManager = (LocationManager) UIUtils.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsIsWorking = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkIsWorking = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsIsWorking || networkIsWorking;
    }

    /**
     * The constructor calls initLocClient, which already starts locating, so results can begin
     * right after construction.
     */
    public GeoLocationUtil(OnGeoLocationResult listener) {
        this.listener = listener;
        initLocClient();
    }

    /**
     * Requests a high-accuracy fix every 1000 ms with a 5000 ms timeout in bd09ll coordinates,
     * including the address and the device direction.
     */
    public final void initLocClient() {
        // 定位初始化
        locClient = new LocationClient(UIUtils.getContext());
        locClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);//刷新时间
        option.setTimeOut(5000);
        option.setIgnoreKillProcess(true);
        //设置定位结果中是否包含地址信息，默认为true
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);//设置定位结果包含手机机头的方向
        locClient.setLocOption(option);
        startLocation();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {

            // A location type outside both case groups is ignored: the listener hears nothing and
            // the client keeps running even when keepLocating is false.
            switch (bdLocation.getLocType()) {
                //GPS定位结果
                case BDLocation.TypeGpsLocation:
                    //网络定位结果
                case BDLocation.TypeNetWorkLocation:
                    if (listener != null) {
                        listener.getBDLocation(bdLocation);
                    }
                    if (!keepLocating) {
                        stopLocation();
                    }
                    break;
                case BDLocation.TypeCriteriaException:
                case BDLocation.TypeNetWorkException:
                case 65:
                    //离线定位结果
                case BDLocation.TypeOffLineLocation:
                case 67:
                case 68:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                case BDLocation.TypeServerError:
                    if (listener != null) {
                        listener.getBDLocation(null);
                    }
                    if (!keepLocating) {
                        stopLocation();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A null location is reported as null but does not stop the client.
            if (listener != null) {
                listener.getBDLocation(null);
            }
        }
    }

    /**
     * Stops the client before starting it so that the call also works as a restart. Failures are
     * only logged, so the caller gets no signal.
     */
    public void startLocation() {
        if (locClient != null) {
            try {
                locClient.stop();
                locClient.start();
            } catch (Exception ex) {
                LogUtil.i("startLocation: " + ex.getMessage());
            }
        }
    }

    public void stopLocation() {
        if (locClient != null) {
            try {
                locClient.stop();
            } catch (Exception ex) {
                LogUtil.i("stopLocation: " + ex.getMessage());
            }
        }
    }


    /**
     * Only drops the reference to the client. Call stopLocation first if updates must end.
     */
    public void onDestroy() {
        if (locClient != null) {
            locClient = null;
        }
    }


}
