/*
 * Shows a map screen that either plots markers passed in the launching intent or asks the SDK for
 * a walking route between two intent-supplied points. onCreate starts the location client,
 * initialises the SDK and the map view, then chooses a path: the "markersKey" string array wins,
 * and only without it are the four from/to coordinate strings read. Marker data flows through the
 * parallel lon/lat/title arrays into drawImg. The route path ends asynchronously in
 * onGetWalkingRouteResult. The lifecycle overrides forward pause, resume and destroy to the map
 * view, the search object and the location client.
 */
package com.solrifen.mampshell;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaiduMapCloseListener;
import unnamed.RouteOverlay;

/**展示百度地图的页面，可以绘制点和路线*/
public class BaiduMapActivity extends BaseActivity implements OnGetRoutePlanResultListener {
    public BaiduMap mBaiduMap;
    public MapView mapView;
    public LocationClient mLocClient;
    public LocationReceiver myListener = new LocationReceiver();
    public ImageView back;
    public RoutePlanSearch mSearch = null;

    /**
     * lonArr, latArr and markTitleArr are parallel: index i of each describes the same marker.
     * They start empty, so drawImg draws nothing unless onCreate refills them.
     */
    public double[] lonArr = new double[0];
    public double[] latArr = new double[0];
    public String[] markTitleArr = new String[0];

    /**
     * Scan interval in milliseconds handed to the location client in initMap; 60000 means one fix
     * per minute.
     */
    public int updateLocationTime = 60000;// 定位频率
    /**
     * Latest position written by LocationReceiver; stays 0, 0 until the first fix arrives.
     */
    public double lon = 0 , lat = 0;

    @Override public int getContentViewId() {
        return 0;
    }

    @Override public void initView() {

    }

    @Override public BaseFragment createFragment(int index, boolean hasInstance) {
        return null;
    }

    @Override public void executePageLogic() {

    }

    @Override public void init(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the SDK is initialised, so the location client is
        // built and started first.
        initMap();
        super.onCreate(savedInstanceState);
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        //注意该方法要再setContentView方法之前实现
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.baidu_map_main);
        back = (ImageView) findViewById(R.id.back_map);
        back.setOnClickListener(new BaiduMapCloseListener(this));
        initBaiduMapView();
        Intent intent = getIntent();
        String[] markers = intent.getStringArrayExtra("markersKey");
        if (markers != null) {
            lonArr = new double[markers.length];
            latArr = new double[markers.length];
            markTitleArr = new String[markers.length];
            for (int i = 0, length = markers.length; i < length; i++) {
                if (markers[i] != null) {
                    // Entries have the form lon:lat:title. For example "116.4:39.9:Home" gives lon
                    // 116.4, lat 39.9 and title "Home", while "116.4" alone gives lat 0.0 and an
                    // empty title. Only the third part becomes the title, so anything after a
                    // second colon is dropped. A null entry keeps lon and lat at 0 and its title
                    // null, and drawImg still draws a marker for it.
                    String[] dataArr = markers[i].split(":");//lon:lat:title
                    if (dataArr.length == 1) {
                        lonArr[i] = parseLocation(dataArr[0]);
                        latArr[i] = parseLocation("0.0");
                        markTitleArr[i] = "";
                    } else if (dataArr.length == 2) {
                        lonArr[i] = parseLocation(dataArr[0]);
                        latArr[i] = parseLocation(dataArr[1]);
                        markTitleArr[i] = "";
                    } else if (dataArr.length >= 3) {
                        lonArr[i] = parseLocation(dataArr[0]);
                        latArr[i] = parseLocation(dataArr[1]);
                        markTitleArr[i] = dataArr[2];
                    }
                }
            }
            drawImg();
        } else {
            // Route mode: a missing string becomes 0 and an unparseable one also becomes 0 through
            // parseLocation.
            String toLat = getIntent().getStringExtra("toLatKey");
            String toLon = getIntent().getStringExtra("toLonKey");
            String fromLat = getIntent().getStringExtra("fromLatKey");
            String fromLon = getIntent().getStringExtra("fromLonKey");
            double ToLatDouble = toLat == null ? 0 : parseLocation(toLat);
            double ToLonDouble = toLon == null ? 0 : parseLocation(toLon);
            double fromLatDouble = fromLat == null ? 0 : parseLocation(fromLat);
            double fromLonDouble = fromLon == null ? 0 : parseLocation(fromLon);
            // walkingRoute takes the destination first and the start second, so the "to" values
            // come before the "from" values here.
            walkingRoute(ToLatDouble, ToLonDouble, fromLatDouble, fromLonDouble);
        }
    }

    /**
     * Only copies each fix into the activity's lon and lat fields; nothing on screen changes when
     * a fix arrives.
     */
    private class LocationReceiver implements BDLocationListener {
        public LocationReceiver() {

        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            lon = bdLocation.getLongitude();
            lat = bdLocation.getLatitude();
        }
    }

    /**
     * Returns 0 for any string Double.parseDouble rejects, including null (which throws
     * NullPointerException), so bad input never aborts onCreate.
     */
    private double parseLocation(String number){
        double rs=0;
        try {
            rs=Double.parseDouble(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rs;
    }


    /**
     * Draws one marker per array slot with the same icon, then centres the camera on the first
     * marker only. The length check skips the camera move when there are no markers.
     */
    private void drawImg() {
        for (int i = 0, length = lonArr.length; i < length; i++) {
            //地理位置画点
            drawOverlayItem(new LatLng(latArr[i], lonArr[i]), R.drawable.map_icon3, markTitleArr[i]);
        }
        //地图镜头打到最初的点
        if (lonArr.length > 0) {
            getMyLocation(latArr[0], lonArr[0]);
        }
    }

    /**
     * 描画直线
     *
     * @param startOverlayLat 直线起点
     * @param startOverlayLon 直线终点
     * @param idx             顺序
     */
    private void drawLine(LatLng startOverlayLat, LatLng startOverlayLon, int idx) {
        //设置折线的属性
        List<LatLng> polyLineLatLngList = new ArrayList<>();
        polyLineLatLngList.add(startOverlayLat);
        polyLineLatLngList.add(startOverlayLon);
        OverlayOptions polyLine = new PolylineOptions()
            .width(3)
            .color(0xaaFF0000)
            .points(polyLineLatLngList);

        //在地图上画线
        mBaiduMap.addOverlay(polyLine);
    }


    /**
     * 地图上描画直线
     *
     * @param startOverlayLat 直线起点
     * @param startOverlayLon 直线终点
     * @param i               顺序
     */
    private void drawLines(LatLng startOverlayLat, LatLng startOverlayLon, int i) {
        // Forwards through getPoints to drawLine, which draws a single two-point red polyline; the
        // index argument does not affect the drawing.
        getPoints(startOverlayLat, startOverlayLon, i);
    }

    /**
     * @param location 描画覆盖物图标的位置
     * @param resId    覆盖物的图标
     * @param title    覆盖物的title
     */
    private void drawOverlayItem(LatLng location, int resId, String title) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resId);
        OverlayOptions option = new MarkerOptions()
            .position(location)
            .icon(bitmap)
            .title(title);
        //描画覆盖物图标
        mBaiduMap.addOverlay(option);
    }

    /**
     * 根据经度纬度从定位中心绘制地图
     */
    private void getMyLocation(double GPS_LAT, double GPS_LON) {
        // Without a map view there is nothing to animate. Otherwise the camera moves to the point
        // at zoom 17, closer than the zoom 12 set in initBaiduMapView.
        if (mapView == null) {
            return;
        } else {
            LatLng point = new LatLng(GPS_LAT, GPS_LON);
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(point, 17.0f);
            mBaiduMap.animateMapStatus(status);
        }
    }

    /**
     * The listener is registered before start so that the first fix already reaches
     * LocationReceiver. Coordinates are requested in bd09ll, the same system as the map's LatLng
     * values.
     */
    private void initMap() {
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(updateLocationTime);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    private void getPoints(LatLng startOverlayLat, LatLng startOverlayLon, int i) {
        drawLine(startOverlayLat, startOverlayLon, i);
    }

    /**
     * Must run after setContentView, because it looks up the map view from the inflated layout.
     * The search object reports back to this activity's route callbacks.
     */
    private void initBaiduMapView() {
        mapView = (MapView) findViewById(R.id.baidu_mapView);
        //通过mapview实例得到mBaiduMap
        mBaiduMap = mapView.getMap();
        // 地图初始化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.zoomTo(12.0f);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Start and end become PlanNodes. The walking search is asynchronous, and its answer arrives
     * in onGetWalkingRouteResult.
     */
    private void walkingRoute(double endLatitude, double endLongitude, double startLatitude, double startLongitude) {
        // 设置起点
        PlanNode stNode = PlanNode.withLocation(new LatLng(startLatitude, startLongitude));
        // 设置终点
        PlanNode enNode = PlanNode.withLocation(new LatLng(endLatitude, endLongitude));
        mSearch.walkingSearch((new WalkingRoutePlanOption())
            .from(stNode)
            .to(enNode));
    }

    @Override public void onGetTransitRouteResult(TransitRouteResult result) {

    }

    @Override public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // The toast appears for a null result and for any error, including an ambiguous address.
        // Only a NO_ERROR result goes on to draw a route.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The first route line is drawn with custom start and end pins, and the camera zooms
            // to fit its markers. The overlay also becomes the map's marker click listener.
            WalkingRouteOverlay overlay = new WalkingRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            //取第一条路线方案展示
            overlay.setData(result.getRouteLines().get(0));
            overlay.drawOverlays();
            overlay.zoomToFitMarkers();
        }
    }

    @Override public void onGetDrivingRouteResult(DrivingRouteResult result) {

    }

    @Override public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    /**
     * Route overlay that only swaps the start and terminal pin images; everything else comes from
     * RouteOverlay.
     */
    private class WalkingRouteOverlay extends RouteOverlay {
        public WalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * 覆写此方法以改变默认起点图标
         *
         * @return 起点图标
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_start);
        }

        /**
         * 覆写此方法以改变默认终点图标
         *
         * @return 终点图标
         */
        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.pin_end);
        }
    }

    /**
     * 在activity执行onDestroy时执行mapvie.onDestroy()，实现地图生命周期管理
     */
    @Override
    public void onDestroy() {
        // Stops location updates before the search object and the map view are torn down. mSearch
        // and mapView are used without null checks, so this relies on initBaiduMapView having run
        // in onCreate.
        LocationClient locationClient = mLocClient;
        if (locationClient != null) {
            locationClient.stop();
        }
        mSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 在activity执行onResume时执行mapView, onResume (),实现地图生命周期管理
     */
    @Override
    public void onResume() {
        // The map view resumes after the activity does and pauses before it (see onPause), so it
        // is active only while the activity is.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 在activity执行onPause时执行mapView. onPause (),实现地图生命周期管理
     */
    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }

        super.onPause();
    }

}
