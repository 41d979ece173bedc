/*
 * Bridges a WebView page to the Baidu location and map SDKs. A location request lazily builds one
 * LocationClient, whose MyLocationListener forwards each fix to the current result listener. The
 * answer goes back to the page by loading a "javascript:" URL that names the caller's callback, on
 * the UI thread. Each get call wraps any earlier result listener so it still receives results, and
 * a non-null fix tears the client down so the next request builds a fresh one. The navigation
 * methods parse "lat:lon:title" strings and either open the in-app map activity or hand off to the
 * Baidu Map app.
 */
package com.solrifen.pluginimpl.compplugin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.solrifen.mampshell.BaiduMapActivity;
import com.belnevia.widget.dialog.CustomDialog;

/**
 * 基于百度地图的功能模块:定位、地图
 */
public class BaiduLocationModule {

    /**
     * Created lazily by initMyLocationClient and set back to null by unRegisterLocationListener,
     * so null means no location session is active.
     */
    public LocationClient mLocationClient;
    public MyLocationListener mLocationListener;
    /**
     * Receives each fix forwarded by MyLocationListener; each get call replaces it with a wrapper
     * that first calls the previous listener.
     */
    public MyLocationResultListener resultLT;
    public Activity mActivity;
    public OldPluginPublic mMaster;

    /**
     * Intent extra keys read by the map activity; the from/to values are passed as raw strings
     * split from the "lat:lon:title" arguments.
     */
    public static final String toLatKey = "toLatKey";
    public static final String toLonKey = "toLonKey";
    public static final String toTitleKey = "toTitleKey";
    public static final String fromLatKey = "fromLatKey";
    public static final String fromLonKey = "fromLonKey";
    public static final String fromTitleKey = "fromTitleKey";
    public static final String markersKey = "markersKey";

    /**
     * 设置百度定位结果回调监听
     */
    public void setMyLocationResultListener(MyLocationResultListener lt) {

        this.resultLT = lt;
    }

    /**
     * Must run before the location and map calls, which use the stored activity for UI-thread
     * posting, client construction and starting activities, and the master for the WebView and
     * toasts.
     */
    public void init(Activity ac, OldPluginPublic master) {

        mActivity = ac;
        mMaster = master;
    }

    /**
     * 获取当前位置城市
     */
    public void getCityName(final String callback) {

        Log.d(OldPluginPublic.TAG, "getCityCode-----------> ");
        // Builds the client only if none exists, so a second request made while one is pending
        // reuses the same client.
        initMyLocationClient();
        // Keeping the current listener lets the new wrapper pass results on, so two requests
        // started before a fix arrives both receive it.
        final MyLocationResultListener previous = resultLT;
        setMyLocationResultListener(new MyLocationResultListener() {
            @Override
            public void locationError() {
                if (previous != null) {
                    previous.locationError();
                }
                Log.e(OldPluginPublic.TAG, "locationError");

                // The WebView is touched only on the UI thread; a failure calls the page function
                // with the string 'null', e.g. cb('null').
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        mMaster.systemWebView.loadUrl("javascript:" + callback
                                + "('null')");
                    }
                });
            }

            @Override
            public void locationResult(BDLocation location) {
                if (previous != null) {
                    previous.locationResult(location);
                }
                if (location != null) {
                    // Stops the client and clears resultLT, so no further fixes are delivered and
                    // the next request starts a new session.
                    unRegisterLocationListener();/*
                                                  * 定位到当前位置就停止进一步定位
												  */
                    final String cityCode = location.getCity();

                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            // The city is placed between single quotes, e.g. Beijing gives
                            // javascript:cb('Beijing'); a null city concatenates as the text null.
                            mMaster.systemWebView.loadUrl("javascript:"
                                    + callback + "('" + cityCode + "')");

                        }
                    });

                    Log.d(OldPluginPublic.TAG, "cityCode=  " + cityCode);

                } else {
                    Log.e(OldPluginPublic.TAG, "location=  null ");

                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            mMaster.systemWebView.loadUrl("javascript:"
                                    + callback + "('null')");
                        }
                    });
                }
            }
        });
        // Started only after the wrapper is installed, so the first fix reaches it.
        startMyLocation();
    }

    /**
     * 获取当前位置的经纬度
     */
    public void getMyLocation(final String callback) {
        Log.d(OldPluginPublic.TAG, "getMyLocation-----------> ");
        initMyLocationClient();
        final MyLocationResultListener previous = resultLT;
        setMyLocationResultListener(new MyLocationResultListener() {
            @Override
            public void locationError() {
                if (previous != null) {
                    previous.locationError();
                }

                mMaster.showToast("定位失败");

                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        mMaster.systemWebView.loadUrl("javascript:" + callback
                                + "('null','null')");
                    }
                });

            }

            @Override
            public void locationResult(BDLocation location) {
                if (previous != null) {
                    previous.locationResult(location);
                }
                Log.d(OldPluginPublic.TAG, "locationResult-----------> ");
                if (location != null) {
                    unRegisterLocationListener();/*
                                                  * 定位到当前位置就停止进一步定位
												  */
                    double locationX = location.getLatitude() * 1e6;
                    double locationY = location.getLongitude() * 1e6;

                    // Coordinates are scaled by 1e6 and sent as Java double strings, e.g. latitude
                    // 40.0 becomes 40000000.0, which prints as '4.0E7'.
                    final double finalLocationX = locationX;
                    final double finalLocationY = locationY;
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            mMaster.systemWebView.loadUrl("javascript:"
                                    + callback + "('" + finalLocationX + "','"
                                    + finalLocationY + "')");

                        }
                    });

                } else {
                    // Unlike the error path, a null fix here only shows a toast and does not call
                    // back the page.
                    mMaster.showToast("定位失败");
                }
            }
        });
        startMyLocation();
    }

    public void initMyLocationClient() {

        if (mLocationClient == null) {
            // Uses the application context, so the client is not bound to this activity's
            // lifetime.
            mLocationClient = new LocationClient(mActivity.getApplication()); // 声明LocationClient类
            mLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(mLocationListener); // 注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setAddrType("all");
            // bd09ll requests Baidu's own latitude/longitude system, and "all" requests address
            // details, which getCity in getCityName depends on.
            option.setCoorType("bd09ll");
            mLocationClient.setLocOption(option);
        }

    }

    /**
     * Does nothing if the client has not been built, so initMyLocationClient must be called first.
     */
    public void startMyLocation() {
        if (mLocationClient != null) {
            mLocationClient.start();
            mLocationClient.requestLocation();
        }

    }

    /**
     * Nulling the client is what makes the next initMyLocationClient build and register a new one.
     */
    public void unRegisterLocationListener() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
            mLocationClient = null;
            resultLT = null;
        }
    }

    /**
     * 返回定位结果
     *
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // The catch also absorbs the NullPointerException thrown when no result listener is
            // set, logging it instead of letting it escape the SDK callback.
            try {
                if (location != null) {
                    resultLT.locationResult(location);

                } else {
                    resultLT.locationError();
                }

            } catch (Exception ee) {

                Log.e(OldPluginPublic.TAG, "MyLocationListener ee-> "
                        + ee.getMessage());
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    /**
     * 定位回调的监听接口
     */
    public interface MyLocationResultListener {

        public void locationResult(BDLocation location);

        public void locationError();
    }

    /**
     * 地图导航，参数格式为 纬度:经度:标题
     */
    public void mapNavigation(String fromInfo, String toInfo) {
        // Each argument needs at least three colon-separated parts or indexing throws
        // ArrayIndexOutOfBoundsException; e.g. "39.9:116.4:Home" gives lat "39.9", lon "116.4",
        // title "Home", and any text after a third colon is dropped.
        String toLat = toInfo.split(":")[0];
        String toLon = toInfo.split(":")[1];
        String fromLat = fromInfo.split(":")[0];
        String fromLon = fromInfo.split(":")[1];
        String toTitle = toInfo.split(":")[2];
        String fromTitle = fromInfo.split(":")[2];

        Intent i = new Intent();
        i.setClass(mActivity, BaiduMapActivity.class);

        i.putExtra(toLatKey, toLat);
        i.putExtra(toLonKey, toLon);
        i.putExtra(toTitleKey, toTitle);

        i.putExtra(fromLatKey, fromLat);
        i.putExtra(fromLonKey, fromLon);
        i.putExtra(fromTitleKey, fromTitle);

        mActivity.startActivity(i);
    }

    /**
     * webview 地图标注
     */
    @JavascriptInterface
    public void mapShowAnnotations(String[] markers) {

        // A null array only shows a toast; an empty array still opens the map activity.
        if (markers != null) {
            Intent i = new Intent();
            i.setClass(mActivity, BaiduMapActivity.class);

            i.putExtra(markersKey, markers);
            mActivity.startActivity(i);
        } else {
            mMaster.showToast("无覆盖物");
        }

    }

    public void naviNavigation(String fromInfo, String toInfo) {

        // Uses the same format as mapNavigation, but parses coordinates as doubles, so a
        // non-numeric part throws NumberFormatException before the try block below.
        double toLat = Double.parseDouble(toInfo.split(":")[0]);
        double toLon = Double.parseDouble(toInfo.split(":")[1]);
        double fromLat = Double.parseDouble(fromInfo.split(":")[0]);
        double fromLon = Double.parseDouble(fromInfo.split(":")[1]);
        String toTitle = toInfo.split(":")[2];
        String fromTitle = fromInfo.split(":")[2];

        // Both options describe the same route; the version check below picks which one is used.
        NaviParaOption para = new NaviParaOption()
                .startPoint(new LatLng(fromLat, fromLon)).startName(fromTitle)
                .endPoint(new LatLng(toLat, toLon)).endName(toTitle);
        RouteParaOption mItem = new RouteParaOption()
                .startPoint(new LatLng(fromLat, fromLon)).startName(fromTitle)
                .endPoint(new LatLng(toLat, toLon)).endName(toTitle);

        try {
            // A version of 0 takes the navigation call; any other value opens a walking route plan
            // instead.
            if (OpenClientUtil.getBaiduMapVersion(mActivity) == 0) {
                // 启动百度地图导航，不包括步行导航
                BaiduMapNavigation.openBaiduMapNavi(para, mActivity);
            } else {
                // 包括步行导航
                BaiduMapRoutePlan.openBaiduMapWalkingRoute(mItem, mActivity);
            }
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            // When the Baidu Map app cannot navigate, asks the user whether to install it;
            // confirming calls getLatestBaiduMapApp, and cancelling only closes the dialog.
            CustomDialog.Builder dialog = new CustomDialog.Builder(
                    mActivity);
            dialog.setTitle("提示");
            dialog.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");

            dialog.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    OpenClientUtil.getLatestBaiduMapApp(mActivity);
                }
            });
            dialog.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        } catch (Exception e) {
            // Any other failure is only printed and the user sees nothing.
            e.printStackTrace();
        }

    }
}
