/*
 * Provides one shared location service, created lazily through the holder class on the first
 * getInstance call. A caller starts it either with the default options or with custom ones,
 * supplying the single listener that receives results. Every non-null result is kept as
 * lastLocation and forwarded to the listener. When keepAlive is false, the first result stops the
 * client and clears the listener. GPS and network fixes are also passed to saveLocationJson.
 */
package com.solrifen.mampshell;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 定位服务<br>
 */

public class LocationUtil extends BDAbstractLocationListener {


    public LocationClient locClient = null;
    /**
     * Holds one listener at a time: each start call replaces it, and stopLocation clears it.
     */
    public onLocationChanger listener;
    public BDLocation lastLocation;
    public boolean keepAlive;

    /**
     * 为了单例模式
     */
    public static class SingletonHolder {
        public static final LocationUtil INSTANCE = new LocationUtil();
    }

    public static final LocationUtil getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public interface onLocationChanger {
        void getBDLocation(BDLocation bdLocation);
    }

    private LocationUtil() {

    }

    /**
     * 开启定位
     */
    public void startLocation(onLocationChanger listenerArg,boolean isKeepAlive ) {
        // The first call builds the default client from initLocClient. Later calls restart the
        // existing client and then start it. If start throws, the new listener is told with a null
        // location.
        this.keepAlive = isKeepAlive;
        if (locClient == null) {
            initLocClient();
        }else{
            locClient.restart();
        }

        try {
            listener = listenerArg;
            locClient.start();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.w(e.getMessage(), e);
            if (listener != null) {
                listener.getBDLocation(null);
            }
        }
    }

    /**
     * 根据参数创建locationclient开启定位
     */
    public void startLocationWithOptions(onLocationChanger listenerArg,int scanSpan,boolean openGps,int timeOut ,boolean keepAlive) {

        // Stops any existing client, then configureClient builds a fresh client with the given
        // options and the given keepAlive.
        if (locClient != null) {
            locClient.stop();
        }
        configureClient( scanSpan,  openGps,  timeOut,  keepAlive);

        try {
            listener = listenerArg;
            locClient.start();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.w(e.getMessage(), e);
            if (listener != null) {
                listener.getBDLocation(null);
            }
        }
    }

    /**
     * The listener is cleared only after stop succeeds, so callbacks end together with the client.
     */
    public void stopLocation() {
        if (locClient != null) {
            try {
                locClient.stop();
                listener = null;
            } catch (Exception ex) {

            }
        }
    }

    /**
     * 上一次定位结果
     */
    public BDLocation getLastLocation(){
        // Null until the first result arrives. It can hold a failed result, because
        // onReceiveLocation stores every non-null location before checking its type.
        return lastLocation;
    }

    /**
     * 默认初始化：间隔1秒刷新,开启GPS,超时5秒
     */
    public final void initLocClient() {
        // 定位初始化
        locClient = new LocationClient(BasisApplication.getApplication());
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
    }


    /**
     * 根据入参设置一些参数
     */
    public final void configureClient(int scanSpan,boolean openGps,int timeOut ,boolean keepAlive) {
        // 定位初始化
        locClient = new LocationClient(BasisApplication.getApplication());
        locClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll"); // 设置坐标类型

        //设置扫描间隔
        if (scanSpan >= 0) {
            option.setScanSpan(scanSpan);//刷新时间
        } else {
            option.setScanSpan(1000);//刷新时间
        }

        //GPS开关
        if (openGps) {
            option.setOpenGps(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        } else {
            option.setOpenGps(false);
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);

        }

        //设置超时
        if (timeOut >= 0) {
            option.setTimeOut(timeOut);
        } else {
            option.setTimeOut(5000);
        }


        this.keepAlive = keepAlive;

        option.setIgnoreKillProcess(true);
        //设置定位结果中是否包含地址信息，默认为true
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);//设置定位结果包含手机机头的方向
        locClient.setLocOption(option);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            lastLocation = bdLocation;
            // Failures are forwarded as the BDLocation itself rather than as null, so listeners
            // must check its location type.
            switch (bdLocation.getLocType()) {
                //GPS定位结果
                case BDLocation.TypeGpsLocation:
                    //网络定位结果
                case BDLocation.TypeNetWorkLocation:
                    if (listener != null) {
                        listener.getBDLocation(bdLocation);
                    }
                    // When keepAlive is false, stopLocation clears the listener, so no further
                    // callbacks reach it. The location is still saved afterwards.
                    if (!keepAlive) {
                        stopLocation();
                    }
                    saveLocationJson(bdLocation);
                    break;
                //其他定位结果（含失败）也回调给监听器
                default:
                    if (listener != null) {
                        listener.getBDLocation(bdLocation);
                    }
                    if (!keepAlive) {
                        stopLocation();
                    }
                    break;
            }
        }
    }

    /**
     * Puts the longitude and latitude into a JSON object under "lon" and "lat".
     */
    public final void saveLocationJson(BDLocation bdLocation) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lon", bdLocation.getLongitude());
            jsonObject.put("lat", bdLocation.getLatitude());
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.w(e.getMessage(), e);
        }
    }

    public void onDestroy() {
        if (locClient != null) {
            // Because the client becomes null, the next startLocation rebuilds it with
            // initLocClient. The singleton itself and lastLocation survive.
            locClient.stop();
            locClient = null;
        }
    }


}
