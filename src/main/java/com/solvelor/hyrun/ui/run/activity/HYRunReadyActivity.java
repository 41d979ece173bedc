/*
 * Shows the map screen a runner sees before a task run starts, and unlocks the start button only
 * once the runner is near the task's start point. The task from the launching Intent drives
 * setTaskView, which either parses start and pass points from the task's JSON or fetches a route
 * from the server. Each location fix goes to onLocationChanged: the first fix picks what to draw
 * (the route, walking directions to the start, or pass markers), and every fix checks the distance
 * to the start circle. The run button then goes to the camera or straight on to
 * HYRunCountDownActivity, passing along the task, the recorded start point and the route. Location
 * updates follow the activity lifecycle: they start after the permission grant and in later
 * onResume calls, and stop in onPause and onDestroy.
 */
package com.solvelor.hyrun.ui.run.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.SportMediaPlayerManger;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.taltevan.motion.runcore.utils.SystemUtils;
import com.taltevan.runcore.R;
import com.solvelor.hyrun.entity.HYPathPoint;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunRouteEntity;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.entity.HYRunWalkResultEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.listener.HYRunPermissionListener;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.solvelor.hyrun.tools.HYLocationUtil;
import com.solvelor.hyrun.tools.HYMapDistance;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.tools.recyclerviewpager.HYRecyclerViewPager;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.main.adapter.HYRunTaskAdapter;
import com.solvelor.hyrun.ui.set.activity.HYRunSetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑步准备
 *
 */
public class HYRunReadyActivity extends HYRunBaseActivity implements AMapLocationListener, View.OnClickListener {
    public MapView mvMap;

    public ImageView ivLocation;
    public ImageView ivSet;

    /**
     * Whether the run button may proceed. It is set by setTaskView when the task has no start
     * point, or by onLocationChanged once the runner enters the start circle; the button
     * background is switched to match.
     */
    public boolean canGo = false;

    public HYRecyclerViewPager rvList;
    public HYRunTaskAdapter taskAdapter;

    /**
     * Start point already converted to GCJ-02 for the map; null when the task has no start entry,
     * which makes canGo true at once.
     */
    public LatLng startLatlng;
    /**
     * Radius of the start circle, compared directly against HYMapDistance.getDistance and used as
     * the drawn circle's radius.
     */
    public int rad;
    /**
     * Pass points still in their stored WGS84 form; drawPass converts each one before placing it.
     */
    public List<HYPathPoint> passLatlng;
    /**
     * Route points from getRoute, appended on success; stays null until the request returns a
     * non-empty list.
     */
    public ArrayList<HYRunPathEntity> runPathList;
    public AMap aMap;
    public RelativeLayout rlRunBtn;
    public TextView tvRunBtn;
    public View viewLine;

    public HYRunTaskDetailEntity taskDetailEntity;

    /**
     * Holds the single task so the horizontal adapter has a list to show.
     */
    public List<HYRunTaskDetailEntity> list = new ArrayList<>();

    /**
     * Latest location fix. While it is null, the next fix is treated as the first one and triggers
     * the initial camera move and drawing.
     */
    public AMapLocation nowLocation;

    /**
     * Time value from the caller, forwarded unchanged to the adapter and to the countdown screen.
     */
    public long nowTime;

    /**
     * The extra keys "task" and "nowTime" must match the ones read back in onCreate.
     */
    public static void start(Context context, HYRunTaskDetailEntity out, long nowTime) {
        Intent intent = new Intent(context, HYRunReadyActivity.class);
        intent.putExtra("task", out);
        intent.putExtra("nowTime", nowTime);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvelor.hyrun.R.layout.activity_hyrun_ready);

        initStatusBar(com.solvelor.hyrun.R.id.top_view);

        // The task is read before initView and initData because setTaskView dereferences
        // taskDetailEntity without a null check.
        taskDetailEntity = getIntent().getExtras().getParcelable("task");
        nowTime = getIntent().getExtras().getLong("nowTime");
        list.add(taskDetailEntity);
        // Set so that the first onResume skips the permission request, since initData already
        // makes it.
        isFirst = true;

        initView();

        initData();

        mvMap.onCreate(savedInstanceState);
    }

    private void initView() {
        mvMap = findViewById(com.solvelor.hyrun.R.id.mv_map);

        ivLocation = findViewById(com.solvelor.hyrun.R.id.iv_location);

        tvRunBtn = findViewById(com.solvelor.hyrun.R.id.tv_run_btn);
        rlRunBtn = findViewById(com.solvelor.hyrun.R.id.rl_run_btn);
        ivSet = findViewById(com.solvelor.hyrun.R.id.iv_set);

        viewLine = findViewById(com.solvelor.hyrun.R.id.view_line);
        rvList = findViewById(com.solvelor.hyrun.R.id.rv_list);

        ivLocation.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        rlRunBtn.setOnClickListener(this);
    }

    private void initData() {
        initBackTitle("任务跑");

        // Location updates begin only when permission is granted; the results arrive in
        // onLocationChanged through this activity as listener.
        requestLocationPermissions(new HYRunPermissionListener() {
            @Override
            public void onPermissionsResult(boolean granted) {
                if (granted) {
                    HYLocationUtil.getInstance(mContext).startLocation(HYRunReadyActivity.this);
                }
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        taskAdapter = new HYRunTaskAdapter(this, list);
        taskAdapter.setType(1);
        taskAdapter.setStartTime(nowTime);
        taskAdapter.setListener(new HYRunTaskAdapter.onItemClickListener() {
            @Override
            public void onItemClock(int position) {

            }
        });
        rvList.setAdapter(taskAdapter);

        // setTaskView runs before setMapView. For path type 2 it only starts an asynchronous
        // request, so the route is drawn later from the callback.
        setTaskView();
        setMapView();
    }


    /**
     * Hides the built-in controls, because the screen has its own locate button, and styles the
     * blue-dot marker with a custom icon and a 2000 ms interval.
     */
    private void setMapView() {
        if (aMap == null) {
            aMap = mvMap.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(1);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location);
        myLocationStyle.myLocationIcon(icon);
        myLocationStyle.radiusFillColor(Color.parseColor("#190093ff"));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    private void setTaskView() {
        // Path type 1 keeps points inline as JSON, while path type 2 keeps a path id that is
        // fetched from the server.
        if (taskDetailEntity.getPathType() == 1) {
            if (!TextUtils.isEmpty(taskDetailEntity.getPathPoints())) {

                List<HYPathPoint> pathPointList = HYRunJsonUtil.jsonToList(taskDetailEntity.getPathPoints(), HYPathPoint.class);
                if (pathPointList != null && pathPointList.size() > 0) {
                    HYPathPoint hyPathPoint = pathPointList.get(0);
                    //第一个坐标存的是起点坐标 距离等信息
                    if (hyPathPoint.isStart()) {
                        // The start entry is removed so that passLatlng holds only pass points. If
                        // the first entry is not flagged as a start, the whole list becomes pass
                        // points and startLatlng stays null.
                        pathPointList.remove(0);

                        SimpleCoodinates simpleCoodinates = EvilTransform.wgs84ToGcj02(hyPathPoint.getLat(), hyPathPoint.getLon());
                        startLatlng = new LatLng(simpleCoodinates.getLat(), simpleCoodinates.getLon());
                        rad = hyPathPoint.getRadius();

                    }
                    passLatlng = pathPointList;
                }
            }
        } else if (taskDetailEntity.getPathType() == 2) {
            getRoute();
        }

        // No start point means there is no circle to reach, so the button is enabled at once.
        if (startLatlng == null) {
            canGo = true;
        }

        if (taskDetailEntity.isPhotoStart()) {
            tvRunBtn.setText("拍照打卡");
        } else {
            tvRunBtn.setText("开始跑步");
        }

        if (canGo) {
            rlRunBtn.setBackgroundResource(com.solvelor.hyrun.R.drawable.hy_round999_47c4b7);
        } else {
            rlRunBtn.setBackgroundResource(com.solvelor.hyrun.R.drawable.hy_round999_a1a9a8);
        }
    }

    /**
     * Places a marker for each pass point and fits the camera around the current location, the
     * start point and every pass point. The -361 values mark "unset" and lie below any valid
     * longitude.
     */
    private void drawPass() {
        double minLat = -361;
        double minLong = -361;
        double maxLat = -361;
        double maxLong = -361;
        if (nowLocation != null) {
            minLat = nowLocation.getLatitude();
            maxLat = nowLocation.getLatitude();
            minLong = nowLocation.getLongitude();
            maxLong = nowLocation.getLongitude();
        }
        // Each point only widens the box. For example, a location at (30.0, 120.0) and a start at
        // (30.1, 119.9) give latitudes 30.0 to 30.1 and longitudes 119.9 to 120.0.
        if (startLatlng != null) {
            if (maxLong < startLatlng.longitude) {
                maxLong = startLatlng.longitude;
            }
            if (minLong > startLatlng.longitude) {
                minLong = startLatlng.longitude;
            }
            if (maxLat < startLatlng.latitude) {
                maxLat = startLatlng.latitude;
            }
            if (minLat > startLatlng.latitude) {
                minLat = startLatlng.latitude;
            }
        }

        if (passLatlng != null) {
            for (HYPathPoint hyPathPoint : passLatlng) {
                SimpleCoodinates simpleCoodinates = EvilTransform.wgs84ToGcj02(hyPathPoint.getLat(), hyPathPoint.getLon());
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_pass_no);

                LatLng latLng = new LatLng(simpleCoodinates.getLat(), simpleCoodinates.getLon());
                MarkerOptions mo = new MarkerOptions().anchor(0.5f, 1f).zIndex(1f).icon(icon).zIndex(20).position(latLng);

                aMap.addMarker(mo);

                if (maxLong < latLng.longitude) {
                    maxLong = latLng.longitude;
                }
                if (minLong > latLng.longitude) {
                    minLong = latLng.longitude;
                }
                if (maxLat < latLng.latitude) {
                    maxLat = latLng.latitude;
                }
                if (minLat > latLng.latitude) {
                    minLat = latLng.latitude;
                }
            }
        }

        // maxLong is still below -360 only if there was no location, no start and no pass point,
        // so there is nothing to frame.
        if (maxLong < -360) {
            return;
        }

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        SimpleCoodinates newS = new SimpleCoodinates(maxLat, maxLong);
        SimpleCoodinates newS1 = new SimpleCoodinates(maxLat, minLong);
        SimpleCoodinates newS2 = new SimpleCoodinates(minLat, maxLong);
        SimpleCoodinates newS3 = new SimpleCoodinates(minLat, minLong);
        LatLng nE = new LatLng(newS.getLat(), newS.getLon());
        LatLng nW = new LatLng(newS1.getLat(), newS1.getLon());
        LatLng sE = new LatLng(newS2.getLat(), newS2.getLon());
        LatLng sW = new LatLng(newS3.getLat(), newS3.getLon());
        LatLngBounds bounds = boundsBuilder.include(nE).include(nW).include(sE).include(sW).build();
        // Fits the four corner points with 80 dp of padding so markers at the edge stay visible.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(mContext, 80)));
    }

    /**
     * Draws the fetched route as a grey polyline and fits the camera to it plus the current
     * location. It is called from the first location fix, or from getRoute's callback if the route
     * arrives later.
     */
    private void drawRoute() {
        if (runPathList == null) {
            return;
        }
        // Minimums start at 361 and maximums at -361, so the first point seen sets both ends of
        // each range.
        double minLat = 361;
        double minLong = 361;
        double maxLat = -361;
        double maxLong = -361;
        if (nowLocation != null) {
            minLat = nowLocation.getLatitude();
            maxLat = nowLocation.getLatitude();
            minLong = nowLocation.getLongitude();
            maxLong = nowLocation.getLongitude();
        }

        List<LatLng> runPathPoisList = new ArrayList<LatLng>();
        for (HYRunPathEntity hyPathPoint : runPathList) {
            //国标的坐标转换
            SimpleCoodinates simpleCoodinates = EvilTransform.wgs84ToGcj02(hyPathPoint.getLat(), hyPathPoint.getLon());
            LatLng latLng = new LatLng(simpleCoodinates.getLat(), simpleCoodinates.getLon());
            //放入点集合
            runPathPoisList.add(latLng);
            // 计算app边界 以显示全部路线
            if (maxLong < latLng.longitude) {
                maxLong = latLng.longitude;
            }
            if (minLong > latLng.longitude) {
                minLong = latLng.longitude;
            }
            if (maxLat < latLng.latitude) {
                maxLat = latLng.latitude;
            }
            if (minLat > latLng.latitude) {
                minLat = latLng.latitude;
            }
        }

        //画线
        aMap.addPolyline(new PolylineOptions().addAll(runPathPoisList).color(Color.argb(255, 160, 160, 160)));

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        SimpleCoodinates newS = new SimpleCoodinates(maxLat, maxLong);
        SimpleCoodinates newS1 = new SimpleCoodinates(maxLat, minLong);
        SimpleCoodinates newS2 = new SimpleCoodinates(minLat, maxLong);
        SimpleCoodinates newS3 = new SimpleCoodinates(minLat, minLong);
        LatLng nE = new LatLng(newS.getLat(), newS.getLon());
        LatLng nW = new LatLng(newS1.getLat(), newS1.getLon());
        LatLng sE = new LatLng(newS2.getLat(), newS2.getLon());
        LatLng sW = new LatLng(newS3.getLat(), newS3.getLon());

        LatLngBounds bounds = boundsBuilder.include(nE).include(nW).include(sE).include(sW).build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(mContext, 80)));
    }

    public boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume after onCreate; on later resumes it restarts location
        // updates that onPause stopped.
        if (!isFirst) {
            requestPermissions(new HYRunPermissionListener() {
                @Override
                public void onPermissionsResult(boolean granted) {
                    if (granted) {
                        HYLocationUtil.getInstance(mContext).startLocation(HYRunReadyActivity.this);
                    }
                }
            });
        }
        isFirst = false;
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mvMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the screen is hidden, so onLocationChanged does not move the camera
        // or unlock the button in the background.
        HYLocationUtil.getInstance(mContext).closedLocation();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mvMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mvMap.onSaveInstanceState(outState);
    }

    /**
     * Created only when voice is enabled and the runner first reaches the start circle.
     */
    public SportMediaPlayerManger playerManger;
    /**
     * Start fix recorded in WGS84 when the runner reaches the start circle; null if no start
     * circle exists or it was never reached, and passed to the countdown screen either way.
     */
    public HYRunPathEntity startPoint;

    @Override
    public void onLocationChanged(AMapLocation location) {
        // First-fix branch. The order of the checks means a loaded route wins over walking
        // directions, which win over plain pass markers. If getRoute has not returned yet, this
        // falls through to the other cases and drawRoute runs later from its callback.
        if (nowLocation == null) {
            if (aMap != null) {
                //前往当前位置
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16);
                aMap.moveCamera(mCameraUpdate);
            }
            nowLocation = location;
            if (runPathList != null && runPathList.size() > 0) {
                drawRoute();
            } else if (startLatlng != null) {
                getGdWalk();
            } else if (passLatlng != null && passLatlng.size() > 0) {
                drawPass();
            }
        }
        nowLocation = location;
        // The check runs on every fix until it succeeds once; after that canGo stays true and
        // later fixes only update nowLocation.
        if (startLatlng != null && !canGo) {
            double distance = HYMapDistance.getDistance(startLatlng.latitude, startLatlng.longitude, nowLocation.getLatitude(), nowLocation.getLongitude());
            if (distance <= rad) {
                canGo = true;

                if(startPoint==null){
                    // The fix is converted back from GCJ-02 to WGS84, the system used by the
                    // stored path points.
                    SimpleCoodinates simpleCoodinates = EvilTransform.gcj02ToWgs84(nowLocation.getLatitude(), nowLocation.getLongitude());

                    startPoint = new HYRunPathEntity();
                    startPoint.setLat(simpleCoodinates.getLat());
                    startPoint.setLon(simpleCoodinates.getLon());
                    startPoint.setA((int) nowLocation.getAltitude());
                    // Distance starts at 0, and the time is in whole seconds since the epoch.
                    startPoint.setS(0);
                    startPoint.setT(System.currentTimeMillis() / 1000);

                }

                rlRunBtn.setBackgroundResource(com.solvelor.hyrun.R.drawable.hy_round999_47c4b7);

                if (HYMotionManager.getInstance().getMotionSettings().getEnable_voice()) {
                    playerManger = new SportMediaPlayerManger(mContext);
                    playerManger.gotoStart();
                }

            }

        }
    }

    /**
     * Parses a step polyline of "lon,lat" pairs joined by ";" into LatLng values, swapping the
     * order to latitude first. For example "120.1,30.2;120.3,30.4" gives (30.2,120.1) and
     * (30.4,120.3). Pieces without exactly two comma parts are dropped. The result is null for an
     * empty string or one without a comma.
     */
    private List<LatLng> getGdPaths(String polyline) {
        List<LatLng> list = null;

        if (!TextUtils.isEmpty(polyline) && polyline.contains(",")) {
            String[] lines = polyline.split(";");
            if (lines == null || lines.length == 0) {
                return list;
            }

            list = new ArrayList<>();
            for (String s : lines) {
                if (s.contains(",")) {
                    String[] s1 = s.split(",");
                    if (s1 != null && s1.length == 2) {
                        list.add(new LatLng(Double.parseDouble(s1[1]), Double.parseDouble(s1[0])));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Asks the server for walking directions from the current location to the start point and
     * draws them. It runs only when both points are known, which is the case on the first fix.
     */
    public void getGdWalk() {
        if (nowLocation == null || startLatlng == null) {
            return;
        }

        // Both points are sent as "longitude,latitude", the reverse of LatLng order.
        String origin = nowLocation.getLongitude() + "," + nowLocation.getLatitude();
        String destination = startLatlng.longitude + "," + startLatlng.latitude;
        showProgressDialog();
        HYRunHttpRequest.getGDWalk(origin, destination, new HYRunHttpCallback<HYRunWalkResultEntity>(this) {

            @Override
            public void onFinish() {
                HYRunReadyActivity.this.dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunWalkResultEntity result) {
                HYRunReadyActivity.this.dismissProgressDialog();

                if (result == null || result.getRoute() == null || result.getRoute().getPaths() == null) {
                    return;
                }

                // Concatenates the points of every step of every returned path into one line,
                // skipping null step lists, null steps and unparseable polylines.
                List<LatLng> list = new ArrayList<>();
                for (HYRunWalkResultEntity.RouteBean.PathsBean pathsBean : result.getRoute().getPaths()) {
                    if (pathsBean.getSteps() == null) {
                        continue;
                    }
                    for (HYRunWalkResultEntity.RouteBean.PathsBean.StepsBean stepsBean : pathsBean.getSteps()) {
                        if (stepsBean == null) {
                            continue;
                        }

                        List<LatLng> stepPoints = getGdPaths(stepsBean.getPolyline());
                        if (stepPoints == null) {
                            continue;
                        }
                        list.addAll(stepPoints);
                    }

                }
                // Nothing is drawn when no points were parsed, which also keeps the later
                // list.get(0) and list.get(size - 1) calls in range.
                if (list.size() == 0) {
                    return;
                }

                aMap.addPolyline(new PolylineOptions().addAll(list).color(Color.argb(255, 0, 207, 186)));
                aMap.addMarker(new MarkerOptions().anchor(0.5f, 1f).position(startLatlng).icon(BitmapDescriptorFactory.fromResource(R.drawable.motion_start_point_ready)).zIndex(20));
                // Green disc of radius rad around the start point, showing the area the runner
                // must enter to enable the button.
                aMap.addCircle(new CircleOptions().center(startLatlng).radius(rad).fillColor(Color.parseColor("#26b526")).strokeColor(Color.TRANSPARENT).strokeWidth(0));

                // Pass markers are added here too, because the first-fix branch that called
                // getGdWalk skips drawPass. This camera fit also replaces the earlier zoom on the
                // current location.
                drawPass();

                //行动中
                if (nowLocation != null) {
                    LatLng latLng = new LatLng(nowLocation.getLatitude(), nowLocation.getLongitude());
                    // Dotted grey connector from the runner's position to the first point of the
                    // walking route.
                    PolylineOptions polylineOptions = new PolylineOptions().add(list.get(0), latLng).color(Color.argb(255, 124, 124, 124)).zIndex(20).setDottedLine(true).width(HYDisplayUtils.dp2px(HYRunReadyActivity.this, 5)).geodesic(true);
                    aMap.addPolyline(polylineOptions);
                }

                //结束点
                if (startLatlng != null) {
                    // Dotted grey connector from the last route point to the start point, closing
                    // any gap left by the returned directions.
                    PolylineOptions polylineOptions = new PolylineOptions().add(list.get(list.size() - 1), startLatlng).color(Color.argb(255, 124, 124, 124)).zIndex(20).setDottedLine(true).width(HYDisplayUtils.dp2px(HYRunReadyActivity.this, 5)).geodesic(true);
                    aMap.addPolyline(polylineOptions);
                }
            }
        });

    }

    /**
     * Loads the route for the task's path id. On a non-empty result it appends to runPathList and
     * draws at once, using nowLocation if a fix has already arrived.
     */
    private void getRoute() {
        showProgressDialog();
        HYRunHttpRequest.getRunPath(taskDetailEntity.getPathId(), new HYRunHttpCallback<HYRunRouteEntity>(this) {

            @Override
            public void onFinish() {
                HYRunReadyActivity.this.dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunRouteEntity result) {
                HYRunReadyActivity.this.dismissProgressDialog();

                if (result != null && !TextUtils.isEmpty(result.getPath())) {
                    List<HYRunPathEntity> list = HYRunJsonUtil.jsonToList(result.getPath(), HYRunPathEntity.class);
                    if (list!=null&&list.size()!=0) {
                        if (runPathList == null) {
                            runPathList = new ArrayList<>();
                        }
                        runPathList.addAll(list);
                        drawRoute();
                    }
                }
            }
        });
    }

    /**
     * uri is the camera photo for photo-start tasks and null otherwise. startPoint and runPathList
     * may also be null. This screen finishes so Back does not return to it after the countdown.
     */
    private void jumpToCountDown(Uri uri){
        ArrayList<HYRunTaskDetailEntity> out = new ArrayList<>();
        out.add(taskDetailEntity);

        HYRunCountDownActivity.start(mContext, out, uri,startPoint,runPathList, 2, nowTime);

        HYRunReadyActivity.this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture leaves the runner on this screen with the button still
        // available.
        if (resultCode != Activity.RESULT_OK){
            return;
        }

        // Only request code 5001 leads on to the countdown, using the photo URI that HYImageUtils
        // holds.
        if (requestCode == 5001) {
            jumpToCountDown(HYImageUtils.imageUriFromCamera);
        }
    }

    @Override
    public void onClick(View view) {
        // The click is ignored whenever fastclick returns false, which blocks repeated taps from
        // opening screens twice.
        if (!HYTouchUtils.fastclick()) {
            return;
        }

        int id = view.getId();

        if (id == com.solvelor.hyrun.R.id.iv_set) {
            intent2Activity(HYRunSetActivity.class);

        } else if (id == com.solvelor.hyrun.R.id.iv_location) {
            if (aMap != null && nowLocation != null) {
                //前往当前位置
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(nowLocation.getLatitude(), nowLocation.getLongitude()), 16);
                aMap.moveCamera(mCameraUpdate);
            }
        } else if (id == com.solvelor.hyrun.R.id.rl_run_btn) {
            // The button stays clickable while locked; it only shows a toast until canGo turns
            // true.
            if (!canGo) {
                showToast("请先到达任务跑步起点");
                return;
            }

            if(taskDetailEntity.isPhotoStart()){
                // For photo-start tasks the countdown opens later, from onActivityResult, once the
                // capture succeeds.
                HYImageUtils.pickImageFromCamera((Activity) mContext);
            }else {
                jumpToCountDown(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvMap.onDestroy();

        // Location updates are stopped again here as well as in onPause, since the location helper
        // is a shared instance.
        HYLocationUtil.getInstance(this).closedLocation();
    }
}
