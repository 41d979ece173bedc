/*
 * Wraps an AMap MapView inside a RelativeLayout to show a workout: live points, a speed-coloured
 * or plain track, start and end markers with optional photos, pass-point markers, kilometre
 * labels, a reference route, and a dark overlay that dims or hides the map. Track and route
 * coordinates arrive raw and pass through EvilTransform.wgs84ToGcj02 before they reach the map,
 * while currLocation and the bounding-box fields keep the raw values. The host must forward its
 * lifecycle calls to the inner MapView. Camera moves requested before onMapLoaded wait in
 * pendingCameraUpdate and are replayed there. Because the full draw methods wipe the map with
 * aMap.clear(), they reapply the hidden or shown state afterwards.
 */
package com.taltevan.motion.runcore.mapview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.taltevan.motion.runcore.utils.SystemUtils;
import com.taltevan.motion.runcore.view.HYRunImageViewActivity;
import com.taltevan.runcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MarkerClickListener;
import unnamed.LocationNotifyRunnable;
import unnamed.MapImageLoadTask;
import unnamed.MotionPathDrawThread;
import unnamed.MapScreenShotListener;

/**
 * 基于高德LBS的MapView
 */
public class MotionAMapView extends RelativeLayout
        implements AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, LocationSource, MapContract.MapViewContract {
    /**
     * Stored by setMapCenterYOffset; no method in this class reads it.
     */
    public int mapCenterYOffset = 0;

    /**
     * Kept from the constructor; notifyLocationChanged casts it to Activity so it can post work on
     * the UI thread.
     */
    public Context context = null;
    public MapView mapView = null;
    public AMap aMap = null;
    public String startImagePoint;
    public String endImagePoint;
    /**
     * Callback that AMap hands over through activate and removes through deactivate; while it is
     * null, notifyLocationChanged only records currLocation.
     */
    public OnLocationChangedListener locationListener = null;
    /**
     * Holds the track pieces added by drawGradientPolyline and drawMotionPath; it is emptied
     * together with aMap.clear() at the start of each full redraw.
     */
    public List<Polyline> polylines = new ArrayList<>();
    /**
     * Filled by drawMotionPath with the converted points of the last track segment only.
     */
    public ArrayList<LatLng> latLngPoints = new ArrayList<>();
    public Marker startMarker = null;
    public Marker endMarker = null;
    /**
     * Created on first use; drawPassPath removes and refills these markers, and
     * fitBoundsToPassMarkers reads their map positions.
     */
    public List<Marker> passMarkers = null;
    public List<Marker> kmMarkers = null;
    /**
     * Copy of the list last given to drawRoutePath, in raw coordinates, used to refit the camera
     * to the route.
     */
    public List<HYMotionPathPoint> routePoints = null;
    /**
     * Track width in dp; SystemUtils.dp2px turns it into pixels at each draw.
     */
    public int lineWidth = 5;
    /**
     * Smoothed speed of the previous gradient slice. It is reset to 0 once per
     * drawMotionGradientPath and carried across segments, so colours continue from one segment
     * into the next.
     */
    public double lastSpeed = 0;
    public MapContract.MapClickListener mapClickListener = null;
    public Location currLocation = null;
    /**
     * Raw bounding box of the last drawn track. The value -361 lies outside any valid latitude or
     * longitude and marks that no track has been measured yet; adjustMapViewRegion checks for it.
     */
    public double maxLng = -361;
    public double minLng = -361;
    public double maxLat = -361;
    public double minLat = -361;
    /**
     * Camera move that adjustMapViewRegion requests before the map has finished loading;
     * onMapLoaded applies it once and then clears it.
     */
    public CameraUpdate pendingCameraUpdate = null;
    public LatLng pendingLatLng = null;
    public boolean mapLoaded = false;
    public boolean mapFlag = false;
    /**
     * Very large ground image that darkens or covers the map. It is set to null whenever
     * aMap.clear() removes it, so that hideMap and onMapLoaded build it again.
     */
    public GroundOverlay dimOverlay = null;
    /**
     * AMap transparency, where 0 is opaque: hideMap sets 0 so the overlay covers the map, and
     * displayMap sets 0.7 so it only dims the map.
     */
    public float dimTransparency = 0.7f;
    public boolean autoFollowLocation = false;
    /**
     * When true, most draw paths convert coordinates with EvilTransform.wgs84ToGcj02 before
     * drawing. drawRoutePath, fitBoundsToRoutePath and adjustMapViewRegion convert in every case.
     */
    public boolean useGcj02 = true;
    /**
     * Remembered so that onMapLoaded and the draw methods can reapply the hidden state after the
     * overlay is created or rebuilt.
     */
    public boolean mapHidden = false;

    // 热力图颜色HUE参数常数
    public static double hueMax = 0.3;
    /**
     * Together with hueMax, this bounds the hue that speedToColor returns, as fractions of the
     * colour wheel: 0.04 becomes 14.4 degrees and 0.3 becomes 108 degrees.
     */
    public static double hueMin = 0.04;
    /**
     * Rough number of colour slices wanted across one gradient track; drawMotionGradientPath
     * subtracts the number of segment starts from it to size each slice.
     */
    public static int targetPointCount = 150;

    // 图层参数常量
    public static int overlayZIndex = 10;
    /**
     * Polylines and markers use 20, which is above the dim overlay's 10, so the track stays
     * visible while the map underneath is darkened. As a mutable static, a change affects the
     * later drawing of every view.
     */
    public static int markerZIndex = 20;

    /**
     * 添加轨迹点
     */
    @Override
    public void addMotionPoint(HYMotionPathPoint point) {
        // Each accepted point goes to a new MotionPathDrawThread that starts at once, so every
        // call starts its own thread.
        if (aMap == null) {
            return;
        }

        if (point == null) {
            return;
        }

        MotionPathDrawThread drawThread = new MotionPathDrawThread(this, point);
        drawThread.start();
    }

    /**
     * 获取地图当前位置
     */
    @Override
    public Location getMapCurrLocation() {
        // Raw, unconverted location, last recorded by notifyLocationChanged or by a track draw.
        return currLocation;
    }

    /**
     * Every constructor stores the context and runs initView, so the layout is inflated and the
     * map configured during construction.
     */
    public MotionAMapView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MotionAMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MotionAMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Static accessors that take the view as an argument; they read its fields or call its private
     * methods for code that holds only a reference to it.
     */
    public static String getStartImagePoint(MotionAMapView view) {
        return view.startImagePoint;
    }

    public static String getEndImagePoint(MotionAMapView view) {
        return view.endImagePoint;
    }

    public static OnLocationChangedListener getLocationListener(MotionAMapView view) {
        return view.locationListener;
    }

    public static Location getCurrLocation(MotionAMapView view) {
        return view.currLocation;
    }

    public static List<Marker> getPassMarkers(MotionAMapView view) {
        return view.passMarkers;
    }

    public static void doFitBoundsToPassMarkers(MotionAMapView view) {
        view.fitBoundsToPassMarkers();
    }

    public static List<HYMotionPathPoint> getRoutePoints(MotionAMapView view) {
        return view.routePoints;
    }

    public static void doFitBoundsToRoutePath(MotionAMapView view) {
        view.fitBoundsToRoutePath();
    }

    public static boolean isAutoFollowLocation(MotionAMapView view) {
        return view.autoFollowLocation;
    }

    public static List<Polyline> getPolylines(MotionAMapView view) {
        return view.polylines;
    }

    public static ArrayList<LatLng> getLatLngPoints(MotionAMapView view) {
        return view.latLngPoints;
    }

    public static int getLineWidth(MotionAMapView view) {
        return view.lineWidth;
    }

    public static int getMarkerZIndex() {
        return markerZIndex;
    }

    public static void doNotifyLocationChanged(MotionAMapView view, Location location) {
        view.notifyLocationChanged(location);
    }

    public static void doOpenImageActivity(MotionAMapView view, String url) {
        view.openImageActivity(url);
    }

    /**
     * 加载布局并初始化地图
     */
    private void initView() {
        // The inflated layout must supply the MapView with id motion_amapview, which setupMap then
        // uses.
        RelativeLayout.inflate(getContext(), R.layout.view_motion_amapview, this);
        mapView = (MapView) findViewById(R.id.motion_amapview);
        setupMap();
    }

    /**
     * 隐藏地图模块
     */
    @Override
    public void hideMap() {
        // The flag is set before the aMap and location checks, so that a later onMapLoaded or
        // redraw can still apply the hidden state when no overlay can be built yet.
        mapHidden = true;

        // 隐藏地图优化
        dimTransparency = 0.0f;

        if (aMap == null) {
            return;
        }

        double mapLat = 0f;
        double mapLon = 0f;
        Location myLocation = null;

        // The overlay needs a centre, taken from currLocation or else from AMap's own fix; with
        // neither, nothing is drawn now and the overlay is built later.
        if (dimOverlay == null) {
            myLocation = currLocation;

            if (myLocation == null) {
                // 获取当前定位
                myLocation = aMap.getMyLocation();
            }

            if (myLocation == null) {
                return;
            }

            // 获取地理位置
            mapLat = myLocation.getLatitude();
            mapLon = myLocation.getLongitude();

            // 初始化定位暗化背景图
            GroundOverlayOptions gdOverlay = new GroundOverlayOptions()
                    .position(new LatLng(mapLat, mapLon),
                            10000000, 10000000)
                    .zIndex(overlayZIndex)
                    .image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.motion_mapview_dim_bg)));
            // A 10,000,000 by 10,000,000 metre image centred on the user covers the area of any
            // normal workout; its z-index of 10 keeps it under the track and markers.
            dimOverlay = aMap.addGroundOverlay(gdOverlay);
            dimOverlay.setTransparency(dimTransparency);
        }

        if (dimOverlay != null) {
            dimOverlay.setTransparency(dimTransparency);
        }
    }

    /**
     * 显示地图模块
     */
    @Override
    public void displayMap() {
        // Only the transparency changes; the overlay stays on the map at 0.7, so the map is dimmed
        // but still readable.
        mapHidden = false;

        // 隐藏地图优化
        dimTransparency = 0.7f;

        if (dimOverlay != null) {
            dimOverlay.setTransparency(dimTransparency);
        }
    }

    /**
     * 初始化onCreate方法
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inner MapView relies on these forwards from the host, called in Activity lifecycle
        // order.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    /**
     * 初始化onResume方法
     */
    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 初始化onPause方法
     */
    @Override
    public void onPause() {

        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * 初始化onSaveInstanceState方法
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Not forwarded to the MapView, so a low-memory event leaves the map untouched.
     */
    @Override
    public void onLowMemory() {

    }

    /**
     * 初始化AMap对象
     */
    private void setupMap() {
        // Runs only once, because aMap stays non-null afterwards.
        if (aMap == null) {
            aMap = mapView.getMap();

            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);

            uiSettings.setScaleControlsEnabled(true);

            // Registering this view as the LocationSource makes AMap call activate with the
            // listener that notifyLocationChanged later feeds.
            aMap.setLocationSource(this);// 设置定位监听
            uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位,false表示隐藏定位层并不可触发定位,默认是false

            // 缩放地图
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

            // This call overrides the button setting made above, so the built-in location button
            // ends up hidden.
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位,false表示隐藏定位层并不可触发定位,默认是false

            // 设置定位图标样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.strokeColor(Color.WHITE);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_location));// 设置小蓝点的图标
            myLocationStyle.radiusFillColor(Color.parseColor("#190093ff")); // 园内背景颜色
            myLocationStyle.strokeWidth(0);
            // 设置定位的类型
            myLocationStyle
                    .myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnCameraChangeListener(this);
            // Marker taps go to a MarkerClickListener built with this view.
            aMap.setOnMarkerClickListener(new MarkerClickListener(this));

            // 安装完成回调
            onMapSetupDone();
        }
    }

    /**
     * 地图加载完成监听
     */
    @Override
    public void onMapLoaded() {
        // Marks the map as ready, so adjustMapViewRegion moves the camera directly instead of
        // parking the update.
        mapLoaded = true;
        // A parked bounds update wins over centring on currLocation; only one of the two runs.
        if (null != pendingCameraUpdate) {
            aMap.moveCamera(pendingCameraUpdate);
            pendingCameraUpdate = null;
        } else if (currLocation != null) {
            moveMapToLocation(currLocation.getLatitude(), currLocation.getLongitude());
            // Passes the known raw location on to AMap's location listener, if one is active.
            notifyLocationChanged(currLocation);
        }

        double mapLat = 0f;
        double mapLon = 0f;
        Location myLocation = null;

        // 初始化定位暗化背景图
        if (dimOverlay == null) {
            // Same overlay construction as in hideMap, using the current dimTransparency: 0 if
            // hideMap ran earlier, otherwise 0.7.
            myLocation = currLocation;

            if (myLocation == null) {
                // 获取当前定位
                myLocation = aMap.getMyLocation();
            }

            if (myLocation != null) {
                // 获取地理位置
                mapLat = myLocation.getLatitude();
                mapLon = myLocation.getLongitude();

                GroundOverlayOptions gdOverlay = new GroundOverlayOptions()
                        .position(new LatLng(mapLat, mapLon),
                                10000000, 10000000)
                        .zIndex(overlayZIndex)
                        .image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                                R.drawable.motion_mapview_dim_bg)));
                dimOverlay = aMap.addGroundOverlay(gdOverlay);
                dimOverlay.setTransparency(dimTransparency);
            }
        }

        // 隐藏地图
        if (mapHidden) {
            // hideMap sets mapHidden to true itself, so the flag stays set for later redraws.
            hideMap();
        }
    }

    /**
     * 地图安装完成回调
     */
    private void onMapSetupDone() {

    }

    /**
     * 地图类型
     */
    @Override
    public void setMaptype(MapContract.MapType mapType) {
        // Unknown types fall to the default branch and leave the map type unchanged.
        if (aMap == null) {
            return;
        }

        switch (mapType) {
            case MAP_TYPE_NORMAL:
                aMap.setMapType(1);// 矢量地图模式
                break;
            case MAP_TYPE_SATELLITE:
                aMap.setMapType(2);// 卫星地图模式
                break;
            case MAP_TYPE_HYBRID:
                aMap.setMapType(3);// 混合地图模式
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否显示定位图层
     */
    @Override
    public void setMyLocationEnable(Boolean isMyLocationEnabled) {
        if (aMap != null) {
            aMap.setMyLocationEnabled(isMyLocationEnabled);
        }
    }

    /**
     * 跟随
     */
    @Override
    public void setAutoFollowLocation(Boolean autoFollowLocation) {
        // Only stored here; other classes read it through isAutoFollowLocation.
        this.autoFollowLocation = autoFollowLocation;
    }

    @Override
    public void setNeedTransform(boolean isNeed) {
    }

    /**
     * 位置信息
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // AMap calls this after setLocationSource and setMyLocationEnabled(true); the listener
        // receives the converted locations that notifyLocationChanged forwards.
        locationListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        locationListener = null;
    }

    /**
     * 绘制途经点
     */
    @Override
    public void drawPassPath(Map<HYMotionPathPoint, Boolean> passMap) {
        boolean doFit;
        // A non-empty marker list means this is a repeat call: the old markers are removed and the
        // camera is not refitted. In that case an empty or null passMap still clears the markers
        // before the checks below return.
        if (passMarkers != null && passMarkers.size() > 0) {
            // 清理所有的Markers
            for (Marker marker : passMarkers) {
                marker.remove();
            }
            passMarkers.clear();

            doFit = false;
        } else {
            if (aMap == null) {
                return;
            }

            // On a first call nothing has been removed yet, so an empty passMap leaves the map
            // unchanged.
            if (passMap == null || passMap.size() == 0) {
                return;
            }

            // 首次绘制时显示精度圈并调整视野
            doFit = true;
        }

        if (aMap == null) {
            return;
        }

        if (passMap == null || passMap.size() == 0) {
            return;
        }

        // 添加标注点
        for (Map.Entry<HYMotionPathPoint, Boolean> motionPathPointBooleanEntry : passMap.entrySet()) {
            // Keys hold raw coordinates. The converted point is used for the marker and its
            // circle, and, through the marker position, by fitBoundsToPassMarkers.
            SimpleCoodinates routePoint = new SimpleCoodinates(motionPathPointBooleanEntry.getKey().point_lat, motionPathPointBooleanEntry.getKey().point_lon);

            if (useGcj02) {
                // 将一般坐标转成高德坐标
                routePoint = EvilTransform.wgs84ToGcj02(motionPathPointBooleanEntry.getKey().point_lat, motionPathPointBooleanEntry.getKey().point_lon);
            }

            BitmapDescriptor bitmapDescriptor = null;
            // A true value selects ic_pass_done and a false value selects ic_pass_no.
            if (null != motionPathPointBooleanEntry && motionPathPointBooleanEntry.getValue()) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_pass_done);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_pass_no);
            }

            // zIndex is set twice in the chain; the later markerZIndex call is the value that is
            // kept.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1f)
                    .zIndex(1)
                    .icon(bitmapDescriptor).zIndex(markerZIndex)
                    .position(new LatLng(routePoint.getLat(), routePoint.getLon())));

            // 绘制精度圈
            if (doFit) {
                // Accuracy circles are drawn only on the first call and are stored nowhere, so
                // only the aMap.clear() of a track redraw removes them. The radius is
                // point_loc_accuracy, in metres.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(new LatLng(routePoint.getLat(), routePoint.getLon()));
                circleOptions.radius(motionPathPointBooleanEntry.getKey().point_loc_accuracy);
                circleOptions.fillColor(Color.parseColor("#190093ff"));
                circleOptions.strokeColor(Color.TRANSPARENT);
                circleOptions.strokeWidth(0);
                aMap.addCircle(circleOptions);
            }

            if (passMarkers == null) {
                passMarkers = new ArrayList<>();
            }
            passMarkers.add(marker);
        }

        if (doFit) {
            // The fit runs after all markers exist, so the bounds include every one of them.
            fitBoundsToPassMarkers();
        }
    }

    /**
     * 绘制带方向带渐变颜色的运动轨迹热力图路径
     */
    @Override
    public void drawMotionGradientPath(List<HYMotionPathPoint> motionPathPoints, boolean isLogicallyCorrected, double maxSpeed, double avgSpeed) {
        if (aMap == null) {
            return;
        }

        if (motionPathPoints == null || motionPathPoints.size() < 1) {
            return;
        }

        // 清理配置参数
        aMap.clear();
        // aMap.clear() also removes the dim overlay and start and end markers, so their
        // references are dropped and rebuilt on demand.
        dimOverlay = null;

        if (polylines != null) {
            polylines.clear();
        }

        // clear() removed the start and end markers; nulling the references lets
        // showRunRideStartLocation and showRunRideStopLocation create fresh ones.
        startMarker = null;
        endMarker = null;

        // 绘制起点
        HYMotionPathPoint startPoint = motionPathPoints.get(0);
        Location startLocation = new Location(startPoint.point_loc_provider);
        startLocation.setLatitude(startPoint.point_lat);
        startLocation.setLongitude(startPoint.point_lon);

        // Fills currLocation only when nothing is known yet, unlike drawMotionPath, which always
        // overwrites it with the start point.
        if (currLocation == null) {
            currLocation = startLocation;
        }

        showRunRideStartLocation(startPoint.point_lat, startPoint.point_lon);

        // 绘制终点
        HYMotionPathPoint endPoint = motionPathPoints.get(motionPathPoints.size() - 1);
        Location endLocation = new Location(endPoint.point_loc_provider);
        endLocation.setLatitude(endPoint.point_lat);
        endLocation.setLongitude(endPoint.point_lon);
        showRunRideStopLocation(endLocation.getLatitude(), endLocation.getLongitude());

        double preLng = startPoint.point_lon;
        double preLat = startPoint.point_lat;

        // The bounding box is seeded with the raw first point and widened in the main loop;
        // adjustMapViewRegion converts its corners later.
        minLng = preLng;
        minLat = preLat;
        maxLng = minLng;
        maxLat = minLat;

        int total = motionPathPoints.size();

        int pathPointCount = 0;

        // A point_first value above 0 marks the first point of a new movement segment; segments
        // are drawn separately and joined by dotted links.
        for (int i = 0; i < total; i++) {
            if (motionPathPoints.get(i).point_first > 0) {
                pathPointCount++;
            }
        }

        // Worked sizing: 1,000 points with 1 segment start give segNum 149 and 1000 / 149 = 6
        // points per colour slice. 100 points give 0, which is raised to the floor of 4. With 149
        // or more starts, segNum is at most 1, so segmentSize stays Integer.MAX_VALUE and is
        // capped to 20.
        int segNum = targetPointCount - pathPointCount;

        if (segNum < 0) {
            segNum = 0;
        }

        // 计算每个轨迹片段之间的分割数量
        int segmentSize = Integer.MAX_VALUE;

        if (segNum > 1) {
            segmentSize = motionPathPoints.size() / segNum;
        }

        segmentSize = Math.max(4, segmentSize);
        segmentSize = Math.min(20, segmentSize);

        int firstPoint = 0;
        // Reset only here, so speed smoothing continues across segment boundaries within this
        // track.
        lastSpeed = 0.0;

        // Example with point_first flags [1,0,0,1,0]: at i=3, segment 0..2 is drawn and a dotted
        // link joins point 3 to point 2; at i=4, the last index, segment 3..4 is drawn. A
        // one-point segment draws nothing, because drawGradientSegment needs startIdx < endIdx.
        for (int i = 0; i < total; i++) {
            HYMotionPathPoint point = motionPathPoints.get(i);
            double lon = point.point_lon;
            double lat = point.point_lat;

            if (maxLng < lon) {
                maxLng = lon;
            }
            if (minLng > lon) {
                minLng = lon;
            }
            if (maxLat < lat) {
                maxLat = lat;
            }
            if (minLat > lat) {
                minLat = lat;
            }

            // 如果不是第一个点
            if (i != 0) {
                // 为非第一个点
                if (point.point_first <= 0) {
                    // 为最后一个点
                    if (i == total - 1) {
                        // 绘制一段实心的轨迹
                        drawGradientSegment(motionPathPoints, firstPoint, i, segmentSize, maxSpeed, avgSpeed);
                    }
                    // Points inside a segment draw nothing themselves; their segment is drawn when
                    // the next start appears or at the last index.
                    continue;
                } else {
                    // 跳到了第N个运动段
                    HYMotionPathPoint lastPoint = motionPathPoints.get(i - 1);

                    // 绘制一段实心的轨迹
                    drawGradientSegment(motionPathPoints, firstPoint, i - 1, segmentSize, maxSpeed, avgSpeed);

                    // 为两条线段绘制相连的虚线
                    drawDottedLink(point, lastPoint);
                }
            }

            // 每次跳到新起点的时候重新记录基准点位置
            firstPoint = i;
        }

        // hideMap rebuilds the overlay that clear() removed. displayMap only sets the transparency
        // of an existing overlay, so in shown mode no overlay exists until hideMap builds one.
        if (mapHidden) {
            hideMap();
        } else {
            displayMap();
        }
    }

    /**
     * 绘制两个热力图之间的连接虚线
     */
    private void drawDottedLink(HYMotionPathPoint pointA, HYMotionPathPoint pointB) {
        // Null or identical points draw no link.
        if (pointA == null) {
            return;
        }

        if (pointB == null) {
            return;
        }

        if (pointA == pointB) {
            return;
        }

        // Point A is converted inline and point B in the if/else below; with useGcj02 set, both
        // end up in map coordinates.
        SimpleCoodinates routePointA = new SimpleCoodinates(pointA.point_lat, pointA.point_lon);

        if (useGcj02) {
            routePointA = EvilTransform.wgs84ToGcj02(pointA.point_lat, pointA.point_lon);
        }

        LatLng latLngA = new LatLng(routePointA.latitude, routePointA.longitude);

        SimpleCoodinates routePointB = null;

        if (useGcj02) {
            routePointB = EvilTransform.wgs84ToGcj02(pointB.point_lat, pointB.point_lon);
        } else {
            routePointB = new SimpleCoodinates(pointB.point_lat, pointB.point_lon);
        }

        LatLng latLngB = new LatLng(routePointB.latitude, routePointB.longitude);

        // 绘制延伸点的虚拟线路
        PolylineOptions extensionLine = new PolylineOptions()
                .add(latLngA, latLngB)
                .color(Color.argb(255, 0x7c, 0x7c, 0x7c)).zIndex(markerZIndex).setDottedLine(true)
                .width(Math.min(8, SystemUtils.dp2px(getContext(), lineWidth - 1)));
        // The grey dotted link is one dp thinner than the track and never wider than 8 pixels; for
        // example, lineWidth 5 gives 4 dp. It is not stored in polylines.
        aMap.addPolyline(extensionLine);
    }

    /**
     * 绘制一个渐变轨迹片段
     */
    private void drawGradientSegment(List<HYMotionPathPoint> motionPathPoints, int startIdx, int endIdx, int segSize, double maxSpeed, double avgSpeed) {
        if (motionPathPoints == null) {
            return;
        }

        int totalMotionPathPoints = motionPathPoints.size();

        // Both indexes are inclusive; an out-of-range or empty range returns without drawing.
        if (startIdx >= totalMotionPathPoints) {
            return;
        }

        if (endIdx >= totalMotionPathPoints) {
            return;
        }

        // startIdx 必须小于 endIdx
        if (startIdx >= endIdx) {
            return;
        }

        // Worked slicing with startIdx 0, endIdx 10 and segSize 4: colours cover indexes 0..4,
        // then 5..8, then 9..10 with nextIdx clamped to 10, after which currIdx 12 ends the loop.
        // That gives 11 colours for 11 points, matching the subList below.
        int currIdx = startIdx;
        int nextIdx = startIdx;
        List<Integer> colorList = new ArrayList<>();

        // 生成整个路径线段中间等分渐变色段点
        while (currIdx <= endIdx) {
            double currSpeed = 0;

            // 下一段的起点不受终点限制，超出终点后结束循环
            int stepIdx = currIdx + segSize;

            nextIdx = stepIdx;

            if (nextIdx >= endIdx) {
                nextIdx = endIdx;
            }

            // Each slice is coloured by the speed at its far end.
            currSpeed = motionPathPoints.get(nextIdx).point_speed;

            // 速度需要考虑移动的惯性，前后速度不能取平均值，需要递进计算
            if (lastSpeed > 0.01) {
                if (currSpeed > maxSpeed) {
                    currSpeed = maxSpeed;
                }

                // Smoothing example: lastSpeed 3 and a reading of 5 with maxSpeed 6 give 3 * 0.6 +
                // 5 * 0.4 = 3.8. While lastSpeed is at most 0.01, as on the first slice of a
                // track, the raw reading is used unchanged.
                currSpeed = lastSpeed * 0.6 + currSpeed * 0.4;
            }

            lastSpeed = currSpeed;

            // 计算速度颜色
            int speedColor = speedToColor(currSpeed, maxSpeed, avgSpeed);

            // 填充颜色分段
            for (int i = (currIdx == startIdx ? currIdx : currIdx + 1); i <= nextIdx; i++) {
                // The first slice includes its start index, and later slices begin one past
                // currIdx, so each point gets exactly one colour.
                colorList.add(speedColor);
            }

            // The next slice starts at the unclamped stepIdx, and the slice boundary point keeps
            // the color of the earlier slice.
            currIdx = stepIdx;
        }

        // subList is a view over the caller's list, spanning startIdx through endIdx inclusive.
        List<HYMotionPathPoint> subPoints = motionPathPoints.subList(startIdx, endIdx + 1);

        // 根据渐变色列表绘制实线路径
        drawGradientPolyline(subPoints, colorList);
    }

    /**
     * 绘制渐变颜色路径
     */
    private void drawGradientPolyline(List<HYMotionPathPoint> motionPathPoints, List<Integer> colorList) {
        // Expects one colour per point, as drawGradientSegment supplies; colorValues together with
        // useGradient makes AMap blend the colours along the line.
        if (motionPathPoints == null || motionPathPoints.size() <= 0) {
            return;
        }

        if (colorList == null) {
            return;
        }

        List<LatLng> routeList = new ArrayList<>();

        for (HYMotionPathPoint point : motionPathPoints) {
            SimpleCoodinates routePoint = new SimpleCoodinates(point.point_lat, point.point_lon);

            if (useGcj02) {
                routePoint = EvilTransform.wgs84ToGcj02(point.point_lat, point.point_lon);
            }

            routeList.add(new LatLng(routePoint.latitude, routePoint.longitude));
        }

        PolylineOptions polylineOptions = new PolylineOptions();

        polylineOptions.colorValues(colorList);

        polylineOptions.useGradient(true);
        polylineOptions.zIndex(markerZIndex);
        polylineOptions.addAll(routeList);

        polylineOptions.width(SystemUtils.dp2px(getContext(), lineWidth));

        // Stored so the list holds every gradient piece of the current track.
        Polyline routePolyline = aMap.addPolyline(polylineOptions);

        if (polylines != null) {
            polylines.add(routePolyline);
        }
    }

    /**
     * 将速度转为颜色
     */
    private int speedToColor(double speed, double maxSpeed, double minSpeed) {
        // Invalid bounds fall back to 6 and 0.3. The caller passes avgSpeed as minSpeed, so the
        // range runs from the average speed to the maximum speed.
        if (maxSpeed <= 0 || minSpeed <= 0 || maxSpeed <= minSpeed) {
            maxSpeed = 6;
            minSpeed = 0.3f;
        }

        if (speed > maxSpeed) {
            speed = maxSpeed;
        }

        // 速度从快到慢的区间
        double speedMin = minSpeed;
        double speedMax = maxSpeed;
        double speedOffset = speed - speedMin;
        double speedTotal = speedMax - speedMin;

        // HUE的取值范围为0~1
        double newHueMax = hueMax;
        double newHueMin = hueMin;

        double newHue = 0;

        // Worked values with the fallback range: a speed of 6 or more gives hue 0.3 (108 degrees),
        // and 0.3 or less gives 0.04 (14.4 degrees). A speed of 3.15 gives an offset of 2.85 *
        // 0.26 / 5.7 = 0.13 and a hue of 0.17 (61.2 degrees).
        if (speed >= maxSpeed) {
            newHue = newHueMax;
        } else if (speed <= minSpeed) {
            newHue = newHueMin;
        } else {
            // 渐变颜色的可用范围
            double newHueTotal = newHueMax - newHueMin;
            double newHueOffset = speedOffset * newHueTotal / speedTotal;
            newHue = newHueMax - newHueOffset;
        }

        // Saturation and brightness are fixed at full, so only the hue varies with speed.
        float[] hsv = new float[3];

        // 色调，范围是0~360
        hsv[0] = (float) newHue * 360;

        // 饱和度，取值为0~1，值越大，色彩越饱和。
        hsv[1] = 1.0f;

        // 亮度，取值为0~1，值越大，色彩越明亮。
        hsv[2] = 1.0f;

        return Color.HSVToColor(hsv);
    }

    /**
     * 设置起点图片
     */
    @Override
    public void setStarImagePoint(String startImagePoint) {
        // If the start marker already exists, the photo is shown at its position now; otherwise
        // showRunRideStartLocation uses the stored path when it places the marker.
        this.startImagePoint = startImagePoint;

        if (startMarker != null) {
            LatLng latLng = startMarker.getPosition();
            showPointImage(this.startImagePoint, latLng, "start");
        }
    }

    /**
     * 设置终点图片
     */
    @Override
    public void setEndImagePoint(String endImagePoint) {
        this.endImagePoint = endImagePoint;

        if (endMarker != null) {
            LatLng latLng = endMarker.getPosition();
            showPointImage(this.endImagePoint, latLng, "end");
        }
    }

    /**
     * 地图截图
     */
    @Override
    public boolean snapshotMapView(MapContract.ScreenShotListener callback) {
        // True only means the request was issued; the image arrives later through a
        // MapScreenShotListener built with the caller's callback.
        if (aMap != null) {
            MapScreenShotListener listener = new MapScreenShotListener(this, callback);
            aMap.getMapScreenShot(listener);
            return true;
        }
        return false;
    }

    /**
     * 设置地图点击监听
     */
    @Override
    public boolean setOnMapClick(MapContract.MapClickListener listener) {
        // Always returns true; the new listener replaces any earlier one.
        mapClickListener = listener;
        return true;
    }

    /**
     * 显示起点图标
     */
    @Override
    public void showRunRideStartLocation(double latitude, double longitude) {
        // 添加开始标记点
        if (startMarker == null) {
            // Created once per draw, hidden, and given its position below.
            startMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.motion_start_point)).zIndex(markerZIndex));
            startMarker.setVisible(false);
        }

        if (startMarker == null) {
            return;
        }

        // A visible start marker is never moved, so repeated calls keep the first position until a
        // redraw sets startMarker to null.
        if (startMarker.isVisible()) {
            return;
        }

        SimpleCoodinates routePoint = new SimpleCoodinates(latitude, longitude);

        if (useGcj02) {
            routePoint = EvilTransform.wgs84ToGcj02(latitude, longitude);
        }

        LatLng latLng = new LatLng(routePoint.getLat(), routePoint.getLon());
        startMarker.setPosition(latLng);
        startMarker.setVisible(true);
        showPointImage(startImagePoint, latLng, "start");
    }

    /**
     * 显示终点图标
     */
    @Override
    public void showRunRideStopLocation(double latitude, double longitude) {
        // Unlike the start marker, a new end marker is added on every call where the current one
        // is null or hidden.
        if (endMarker != null && endMarker.isVisible()) {
            return;
        }

        // 添加结束标记点
        endMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.motion_end_point)).zIndex(markerZIndex));
        if (endMarker == null) {
            return;
        }
        // The marker stays hidden until it has its converted position.
        endMarker.setVisible(false);

        SimpleCoodinates routePoint = new SimpleCoodinates(latitude, longitude);

        if (useGcj02) {
            routePoint = EvilTransform.wgs84ToGcj02(latitude, longitude);
        }

        LatLng latLng = new LatLng(routePoint.getLat(), routePoint.getLon());
        endMarker.setPosition(latLng);
        endMarker.setVisible(true);
        showPointImage(endImagePoint, latLng, "end");
    }

    /**
     * 移动到某个位置
     */
    @Override
    public void moveMapToLocation(double latitude, double longitude) {
        // Input is raw; the camera jumps to the converted point at zoom 20, which is closer than
        // the zoom 16 set in setupMap.
        if (aMap == null) {
            return;
        }

        SimpleCoodinates gcjRoutePoint = new SimpleCoodinates(latitude, longitude);

        if (useGcj02) {
            gcjRoutePoint = EvilTransform.wgs84ToGcj02(latitude, longitude);
        }

        LatLng latLng = new LatLng(gcjRoutePoint.getLat(), gcjRoutePoint.getLon());

        // 地图调整到指定位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only guards are present; no camera change is acted on.
        if (aMap == null) {
            return;
        }

        if (cameraPosition == null || cameraPosition.target == null) {
            return;
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setMapCenterYOffset(int mapCenterYOffset) {
        this.mapCenterYOffset = mapCenterYOffset;
    }

    /**
     * 更改位置data
     */
    private void notifyLocationChanged(Location location) {
        // currLocation always keeps the raw location; only the copy sent to AMap is converted.
        if (location == null) {
            return;
        }

        currLocation = location;

        if (aMap != null && locationListener != null) {
            // 转成高德地图坐标
            Location gdLoc = new Location(location.getProvider());
            SimpleCoodinates gcjRoutePoint = new SimpleCoodinates(location.getLatitude(), location.getLongitude());

            if (useGcj02) {
                gcjRoutePoint = EvilTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
            }

            gdLoc.setLatitude(gcjRoutePoint.getLat());
            gdLoc.setLongitude(gcjRoutePoint.getLon());

            // Requires the context to be an Activity. Any exception from the cast or the posting
            // is swallowed, so the location layer is simply not updated.
            try {
                ((Activity) context).runOnUiThread(new LocationNotifyRunnable(MotionAMapView.this, gdLoc));
            } catch (Exception ex) {
            }

            currLocation = location;

            currLocation = location;
        }
    }

    /**
     * 绘制运动轨迹
     */
    @Override
    public void drawMotionPath(List<HYMotionPathPoint> modelList, boolean supportRollbackPath, boolean isPartialMode) {
        if (aMap == null) {
            return;
        }

        if (modelList == null || modelList.size() < 1) {
            return;
        }

        // Full redraw: everything on the map is removed, including the dim overlay, the reference
        // route and the accuracy circles, so the cached references are reset next.
        aMap.clear();
        dimOverlay = null;

        if (polylines != null) {
            polylines.clear();
        }

        startMarker = null;
        endMarker = null;

        HYMotionPathPoint startPoint = modelList.get(0);
        Location startLocation = new Location(startPoint.point_loc_provider);
        startLocation.setLatitude(startPoint.point_lat);
        startLocation.setLongitude(startPoint.point_lon);
        // Always overwritten with the raw start point; notifyLocationChanged below may replace it
        // with the last point.
        currLocation = startLocation;

        double preLng = startPoint.point_lon;
        double preLat = startPoint.point_lat;

        minLng = preLng;
        minLat = preLat;
        maxLng = minLng;
        maxLat = minLat;

        showRunRideStartLocation(startPoint.point_lat, startPoint.point_lon);

        PolylineOptions routePolyline = null;
        LatLng latLngPre = null;
        int pieceCount = 0;

        // Forces the first model to start a segment; this writes point_first on the caller's
        // object.
        for (HYMotionPathPoint model : modelList) {
            // 第一个点作为轨迹段的起点
            if (pieceCount == 0) {
                model.point_first = 1;
                pieceCount++;
            }

            double currLng = model.point_lon;
            double currLat = model.point_lat;

            if (maxLng < currLng) {
                maxLng = currLng;
            }
            if (minLng > currLng) {
                minLng = currLng;
            }
            if (maxLat < currLat) {
                maxLat = currLat;
            }
            if (minLat > currLat) {
                minLat = currLat;
            }

            SimpleCoodinates gcjRoutePoint = new SimpleCoodinates(model.point_lat, model.point_lon);

            if (useGcj02) {
                gcjRoutePoint = EvilTransform.wgs84ToGcj02(model.point_lat, model.point_lon);
            }

            LatLng latLng = new LatLng(gcjRoutePoint.latitude, gcjRoutePoint.longitude);

            // 新的轨迹段
            if (model.point_first > 0) {
                // A new start closes the previous segment: its options are added to the map and
                // the result is stored in polylines.
                if (routePolyline != null) {
                    Polyline polyline = aMap.addPolyline(routePolyline);
                    polylines.add(polyline);
                }

                routePolyline = new PolylineOptions().color(Color.argb(255, 0xfc, 0x71, 0x1d)).zIndex(markerZIndex).width(SystemUtils.dp2px(getContext(), lineWidth)).geodesic(true);
                aMap.addPolyline(routePolyline);

                routePolyline.add(latLng);

                // The grey dotted link joins the previous point, which ends the last segment, to
                // this new start.
                if (latLngPre != null) {
                    //画虚线
                    PolylineOptions extensionLine = new PolylineOptions().add(latLngPre, latLng).color(Color.argb(255, 0x7c, 0x7c, 0x7c)).zIndex(markerZIndex).setDottedLine(true).width(SystemUtils.dp2px(getContext(), lineWidth)).geodesic(true);
                    aMap.addPolyline(extensionLine);
                }
            } else {
                if (routePolyline != null) {
                    routePolyline.add(latLng);
                }
            }

            latLngPre = latLng;
        }

        // At this point routePolyline holds only the last segment, so latLngPoints gets just that
        // segment, in map coordinates.
        latLngPoints.clear();

        if (routePolyline != null) {
            latLngPoints.addAll(routePolyline.getPoints());
            Polyline polyline = aMap.addPolyline(routePolyline);
            polylines.add(polyline);
        }

        // 终点
        HYMotionPathPoint stopPoint = modelList.get(modelList.size() - 1);
        Location stopLocation = new Location(stopPoint.point_loc_provider);
        stopLocation.setLatitude(stopPoint.point_lat);
        stopLocation.setLongitude(stopPoint.point_lon);

        // Partial mode marks the end point; otherwise the camera centres on the last point and
        // that point is published as the current location.
        if (isPartialMode) {
            showRunRideStopLocation(stopPoint.point_lat, stopPoint.point_lon);
        } else {
            // 绘制当前位置
            moveMapToLocation(stopPoint.point_lat, stopPoint.point_lon);
            notifyLocationChanged(stopLocation);
        }

        if (mapHidden) {
            hideMap();
        } else {
            displayMap();
        }
    }

    /**
     * 绘制公里数标记
     */
    @Override
    public void drawMotionKMs(List<HYMotionKM> kmList) {
        // Old labels are always removed first, so a null or empty kmList simply clears them.
        if (kmMarkers != null) {
            for (Marker marker : kmMarkers) {
                marker.remove();
            }
            kmMarkers.clear();
        }

        if (aMap != null && kmList != null) {
            for (int i = 0; i < kmList.size(); i++) {
                HYMotionKM km = kmList.get(i);
                SimpleCoodinates kmPoint = new SimpleCoodinates(km.km_lat, km.km_lon);

                if (useGcj02) {
                    kmPoint = EvilTransform.wgs84ToGcj02(km.km_lat, km.km_lon);
                }

                // The label is the km_num value, which createLabelBitmap draws into the bubble.
                String label = "" + km.km_num;
                Marker marker = aMap.addMarker(new MarkerOptions()
                        .zIndex(1)
                        .icon(BitmapDescriptorFactory.fromBitmap(createLabelBitmap(label))).zIndex(markerZIndex)
                        .position(new LatLng(kmPoint.getLat(), kmPoint.getLon())));

                if (kmMarkers == null) {
                    kmMarkers = new ArrayList<>();
                }
                kmMarkers.add(marker);
            }
        }
    }

    /**
     * 隐藏公里数标记
     */
    @Override
    public void hideMotionKms() {
        // Only hides the markers; they stay in kmMarkers and are removed by the next drawMotionKMs
        // call.
        if (kmMarkers != null) {
            for (Marker marker : kmMarkers) {
                marker.setVisible(false);
            }
        }
    }

    /**
     * 绘制参考路线
     */
    @Override
    public void drawRoutePath(List<HYMotionPathPoint> routePoints) {
        if (routePoints == null) {
            return;
        }

        if (aMap == null) {
            return;
        }

        if (routePoints == null || routePoints.size() == 0) {
            return;
        }

        // Keeps a new list holding the same point objects, in raw coordinates; this drawing does
        // not clear the map.
        this.routePoints = new ArrayList<>(routePoints);

        List<LatLng> points = new ArrayList<>();

        for (HYMotionPathPoint point : routePoints) {
            // Points are always converted, whatever useGcj02 is. The polyline is not stored, so a
            // later aMap.clear() removes it while routePoints remains.
            SimpleCoodinates gcjRoutePoint = EvilTransform.wgs84ToGcj02(point.point_lat, point.point_lon);
            points.add(new LatLng(gcjRoutePoint.getLat(), gcjRoutePoint.getLon()));
        }

        // 绘制轨迹
        aMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .color(Color.argb(255, 0xa0, 0xa0, 0xa0)));

        // 保持路线在视野中央
        fitBoundsToRoutePath();
    }

    /**
     * 调整视野以包含所有途经点标记
     */
    private void fitBoundsToPassMarkers() {
        // Marker positions are already in map coordinates, so no conversion is applied here.
        if (passMarkers == null) {
            return;
        }

        // -361 is out of range for any coordinate, so the first marker seeds all four values
        // through the out-of-range checks. An empty list leaves _MaxLng at -361, and the method
        // returns without moving the camera.
        double _MaxLng = -361;
        double _MinLng = -361;
        double _MaxLat = -361;
        double _MinLat = -361;

        for (Marker marker : passMarkers) {
            SimpleCoodinates gcjMakerPoint = new SimpleCoodinates(marker.getPosition().latitude, marker.getPosition().longitude);

            if (_MaxLng > 360 || _MaxLng < -360) {
                _MaxLng = gcjMakerPoint.longitude;
            }
            if (_MinLng > 360 || _MinLng < -360) {
                _MinLng = gcjMakerPoint.longitude;
            }
            if (_MaxLat > 360 || _MaxLat < -360) {
                _MaxLat = gcjMakerPoint.latitude;
            }

            if (_MinLat > 360 || _MinLat < -360) {
                _MinLat = gcjMakerPoint.latitude;
            }

            if (_MaxLng < gcjMakerPoint.longitude) {
                _MaxLng = gcjMakerPoint.longitude;
            }
            if (_MinLng > gcjMakerPoint.longitude) {
                _MinLng = gcjMakerPoint.longitude;
            }
            if (_MaxLat < gcjMakerPoint.latitude) {
                _MaxLat = gcjMakerPoint.latitude;
            }
            if (_MinLat > gcjMakerPoint.latitude) {
                _MinLat = gcjMakerPoint.latitude;
            }
        }

        if (_MaxLng < -360) {
            return;
        }

        SimpleCoodinates topRight = new SimpleCoodinates(_MaxLat, _MaxLng);
        SimpleCoodinates topLeft = new SimpleCoodinates(_MaxLat, _MinLng);
        SimpleCoodinates bottomRight = new SimpleCoodinates(_MinLat, _MaxLng);
        SimpleCoodinates bottomLeft = new SimpleCoodinates(_MinLat, _MinLng);

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(topRight.getLat(), topRight.getLon()))
                .include(new LatLng(topLeft.getLat(), topLeft.getLon()))
                .include(new LatLng(bottomRight.getLat(), bottomRight.getLon()))
                .include(new LatLng(bottomLeft.getLat(), bottomLeft.getLon())).build();

        // 50 dp of padding keeps edge markers, which are anchored at their bottom, inside the
        // view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(mapView.getContext(), 50)));
    }

    /**
     * 调整视野以包含整条参考路线
     */
    private void fitBoundsToRoutePath() {
        // Same min/max scan as fitBoundsToPassMarkers, but routePoints are raw and are converted
        // point by point.
        if (routePoints == null) {
            return;
        }

        double _MaxLng = -361;
        double _MinLng = -361;
        double _MaxLat = -361;
        double _MinLat = -361;

        for (HYMotionPathPoint model : routePoints) {
            SimpleCoodinates gcjRoutePoint = EvilTransform.wgs84ToGcj02(model.point_lat, model.point_lon);

            if (_MaxLng > 360 || _MaxLng < -360) {
                _MaxLng = gcjRoutePoint.longitude;
            }
            if (_MinLng > 360 || _MinLng < -360) {
                _MinLng = gcjRoutePoint.longitude;
            }
            if (_MaxLat > 360 || _MaxLat < -360) {
                _MaxLat = gcjRoutePoint.latitude;
            }

            if (_MinLat > 360 || _MinLat < -360) {
                _MinLat = gcjRoutePoint.latitude;
            }

            if (_MaxLng < gcjRoutePoint.longitude) {
                _MaxLng = gcjRoutePoint.longitude;
            }
            if (_MinLng > gcjRoutePoint.longitude) {
                _MinLng = gcjRoutePoint.longitude;
            }
            if (_MaxLat < gcjRoutePoint.latitude) {
                _MaxLat = gcjRoutePoint.latitude;
            }
            if (_MinLat > gcjRoutePoint.latitude) {
                _MinLat = gcjRoutePoint.latitude;
            }
        }

        if (_MaxLng < -360) {
            return;
        }

        SimpleCoodinates topRight = new SimpleCoodinates(_MaxLat, _MaxLng);
        SimpleCoodinates topLeft = new SimpleCoodinates(_MaxLat, _MinLng);
        SimpleCoodinates bottomRight = new SimpleCoodinates(_MinLat, _MaxLng);
        SimpleCoodinates bottomLeft = new SimpleCoodinates(_MinLat, _MinLng);

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(topRight.getLat(), topRight.getLon()))
                .include(new LatLng(topLeft.getLat(), topLeft.getLon()))
                .include(new LatLng(bottomRight.getLat(), bottomRight.getLon()))
                .include(new LatLng(bottomLeft.getLat(), bottomLeft.getLon())).build();

        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(mapView.getContext(), 50)));
    }

    /**
     * 移动
     */
    @Override
    public boolean adjustMapViewRegion() {
        // -361 means no track draw has set the bounds yet, so there is nothing to fit.
        if (maxLng < -360) {
            return false;
        }

        // The stored bounds are raw, so each corner is converted here, whatever useGcj02 is.
        SimpleCoodinates topRight = EvilTransform.wgs84ToGcj02(maxLat, maxLng);
        SimpleCoodinates topLeft = EvilTransform.wgs84ToGcj02(maxLat, minLng);
        SimpleCoodinates bottomRight = EvilTransform.wgs84ToGcj02(minLat, maxLng);
        SimpleCoodinates bottomLeft = EvilTransform.wgs84ToGcj02(minLat, minLng);

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(topRight.getLat(), topRight.getLon()))
                .include(new LatLng(topLeft.getLat(), topLeft.getLon()))
                .include(new LatLng(bottomRight.getLat(), bottomRight.getLon()))
                .include(new LatLng(bottomLeft.getLat(), bottomLeft.getLon())).build();

        // Before onMapLoaded, the update is parked and true is still returned; onMapLoaded applies
        // it. Padding is 20 dp, tighter than the 50 dp used for route and marker fits.
        if (aMap == null || !mapLoaded) {
            // 缓存参数
            pendingCameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(getContext(), 20));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(getContext(), 20)));
        }
        return true;
    }

    /**
     * 创建公里数气泡图片
     */
    private Bitmap createLabelBitmap(String text) {
        // Bitmaps decoded from resources are immutable, hence the mutable ARGB_8888 copy made
        // before drawing on it.
        Bitmap bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.motion_custom_info_bubble); // 背景框
        int bubbleWidth = bubbleBitmap.getWidth();
        int bubbleHeight = bubbleBitmap.getHeight();
        //copy一份  否则不能更改
        bubbleBitmap = bubbleBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bubbleBitmap);
        //画字
        TextPaint textPaint = new TextPaint();
        // Text size scales with the bubble: a 60 px wide bubble gets 40 px text.
        textPaint.setTextSize(bubbleWidth / 1.5f);

        textPaint.setColor(Color.WHITE);

        //获得要写的字所占的宽度
        float textWidth = textPaint.measureText(text);

        //获得写的字所占的高度
        Paint.FontMetrics metrics = textPaint.getFontMetrics();

        // Example: a descent of 9.3 gives ceil 10 + 2 = 12. In a 60 px tall bubble the baseline
        // sits at 12 + 24 = 36 px, minus 2 dp, and (width - textWidth) / 2 centres the text
        // horizontally.
        float textHeight = (float) (Math.ceil(metrics.descent) + 2);

        canvas.drawText(text, (bubbleWidth - textWidth) / 2f, textHeight + (bubbleHeight - textHeight) / 2f - SystemUtils.dp2px(getContext(), 2), textPaint);
        return bubbleBitmap;
    }

    /**
     * 显示路径点图片
     */
    private void showPointImage(String imagePath, LatLng latLng, String mode) {
        // 绘制照片
        if (TextUtils.isEmpty(imagePath)) {
            // Null and empty paths both end here, so no image task is posted.
            return;
        }

        // 在UI线程加载图片到view
        ((Activity) getContext()).runOnUiThread(new MapImageLoadTask(MotionAMapView.this, imagePath, latLng, mode));
    }

    /**
     * Opens HYRunImageViewActivity for the given url; other classes reach it through
     * doOpenImageActivity.
     */
    public void openImageActivity(String url) {
        HYRunImageViewActivity.gotoActivity(this.getContext(), url);
    }
}
