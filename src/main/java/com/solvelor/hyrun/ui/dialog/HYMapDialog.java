/*
 * Shows a map in a dialog in one of three modes, chosen by the `type` passed to `setData`: a
 * single start marker, a set of pass-through markers, or a route fetched by `pid` over HTTP and
 * drawn as a polyline. `onCreate` inflates the layout, finds the views, forwards creation to the
 * `MapView`, configures the `AMap`, and then lets `initData` size the views and dispatch on
 * `type`. Every point is converted from WGS-84 to GCJ-02 before it is placed, and the camera is
 * then centred or fitted to the drawn points. `setData` has to be called before the dialog is
 * first shown, because `onCreate` reads `type`, `latLngs` and `pid`. `onStart` and `onStop` pair
 * up to resume and pause the map and to switch the location dot on and off.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.taltevan.motion.runcore.utils.SystemUtils;
import com.taltevan.runcore.R;
import com.solvelor.hyrun.entity.HYPathPoint;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunRouteEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class HYMapDialog extends Dialog {
    public Context context;

    public TextView tvTitle;
    public RelativeLayout rlTitle;
    public MapView mvMap;
    public ImageView ivClose;
    public AMap aMap;

    /**
     * Drawing mode read by `initData`: 1 draws the start point, 2 draws the pass points, 3 fetches
     * the route for `pid`. Any other value sets no title and draws nothing.
     */
    public int type;
    /**
     * Route id sent by `getRoute`; it is only read when `type` is 3.
     */
    public int pid;

    /**
     * Points in WGS-84. `drawStart` uses only the first one and `drawPass` uses all of them; when
     * the list is null, neither draws anything.
     */
    public List<HYPathPoint> latLngs;

    public HYMapDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvelor.hyrun.R.layout.dialog_hymap);
        initView();
        // Must run after `initView` has found the `MapView` and before `setMapView` calls
        // `getMap`, so that the map is created with the saved state.
        mvMap.onCreate(savedInstanceState);
        setMapView();
        // Runs last because the drawing methods it dispatches to need `aMap`, which `setMapView`
        // assigns.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the dialog becomes visible: it resumes map rendering and turns the
        // location dot back on after `onStop` turned it off.
        mvMap.onResume();
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onStop() {
        // Location is switched off before the map is paused, so no location updates arrive while
        // the dialog is hidden.
        aMap.setMyLocationEnabled(false);
        mvMap.onPause();
        super.onStop();
    }

    private void initView(){
        tvTitle = (TextView) findViewById(com.solvelor.hyrun.R.id.tv_title);
        rlTitle = (RelativeLayout) findViewById(com.solvelor.hyrun.R.id.rl_title);
        mvMap = (MapView) findViewById(com.solvelor.hyrun.R.id.mv_map);
        ivClose = (ImageView) findViewById(com.solvelor.hyrun.R.id.iv_close);
    }

    private void initData(){
        // Map width is the screen width minus 96 dp, and its height is 48 dp less than that. For
        // example, on a 1080 px screen at 3x density the map is 1080 - 288 = 792 px wide and 792 -
        // 144 = 648 px tall. The cast requires `context` to be an `Activity`.
        int width = HYDisplayUtils.getScreenWidthPixels((Activity) context) - HYDisplayUtils.dp2px(context,96);
        // The cast requires the map's parent in `dialog_hymap` to be a `LinearLayout`.
        LinearLayout.LayoutParams mapLp = (LinearLayout.LayoutParams)mvMap.getLayoutParams();
        mapLp.width = width;
        mapLp.height = width - HYDisplayUtils.dp2px(context,48);
        mvMap.setLayoutParams(mapLp);

        // The title bar gets the same width so that it lines up over the map.
        LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams)rlTitle.getLayoutParams();
        titleLp.width = width;
        rlTitle.setLayoutParams(titleLp);

        switch (type){
            case 1:
                tvTitle.setText("跑步起点");
                drawStart();
                break;
            case 2:
                tvTitle.setText("跑步必经点");
                drawPass();
                break;
            case 3:
                tvTitle.setText("跑步路线");
                // The request is asynchronous, so the route is drawn later in the callback, after
                // `onCreate` has returned.
                getRoute();
                break;
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Used for modes 1 and 2. The list is kept by reference and is only read when the dialog is
     * created.
     */
    public void setData(List<HYPathPoint> latLngs,int type){
        this.latLngs = latLngs;
        this.type = type;
    }

    /**
     * Used for mode 3, where the points come from the server instead of the caller.
     */
    public void setData(int pid,int type){
        this.pid = pid;
        this.type = type;
    }

    private void setMapView() {
        // Fetches the map only once and reuses it on later calls.
        if (aMap == null) {
            aMap = mvMap.getMap();
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);

        settings.setCompassEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setScaleControlsEnabled(false);

        settings.setLogoPosition(1);

        //设置定位蓝点
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));//设置小蓝点的图标
        // An ARGB colour with a low alpha, so the accuracy circle is only faintly tinted; the
        // transparent stroke leaves it without an outline.
        myLocationStyle.radiusFillColor(Color.parseColor("#190093ff"));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.myLocationType(5);

        aMap.setMyLocationStyle(myLocationStyle);

        // Location is also enabled in `onStart`, so it is on whether or not the dialog has started
        // yet.
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Places a marker on the first point only. The anchor (0.5, 1) puts the bottom centre of the
     * icon on the spot. The camera then jumps to zoom level 16 centred on that point. A null or
     * empty list leaves the map untouched.
     */
    private void drawStart(){
        if (latLngs != null && latLngs.size() > 0) {
            HYPathPoint latLng = latLngs.get(0);
            SimpleCoodinates coodinates = EvilTransform.wgs84ToGcj02(latLng.getLat(), latLng.getLon());

            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.motion_start_point_ready);

            LatLng end = new LatLng(coodinates.getLat(), coodinates.getLon());

            //设置起点
            MarkerOptions endOptions = new MarkerOptions().anchor(0.5f, 1f)
                    .zIndex(1).icon(bitmap).zIndex(20)
                    .position(end);

            // The second `zIndex(20)` call replaces the earlier `zIndex(1)`, so the marker is
            // drawn at level 20.
            aMap.addMarker(endOptions);

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(end, 16);
            aMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Adds one marker per point while tracking the min and max latitude and longitude of the
     * converted positions. It then fits the camera to that box with 80 dp of padding.
     */
    private void drawPass() {
        if (latLngs != null) {

            // -361 marks a bound that has not been set yet
            double maxLat = -361;
            double maxLon = -361;
            double minLat = -361;
            double minLon = -361;


            for (HYPathPoint point : latLngs) {
                SimpleCoodinates coodinates = EvilTransform.wgs84ToGcj02(point.getLat(), point.getLon());

                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_pass_no);

                LatLng end = new LatLng(coodinates.getLat(), coodinates.getLon());

                //设置必经点
                MarkerOptions endOptions = new MarkerOptions().anchor(0.5f, 1f)
                        .zIndex(1).icon(bitmap).zIndex(20)
                        .position(end);

                aMap.addMarker(endOptions);

                // On the first point, every bound still holding the sentinel is set to that
                // point's coordinate, so -361 never takes part in the min and max comparisons
                // below.
                if (maxLat > 360 || maxLat < -360) {
                    maxLat = end.latitude;
                }
                if (maxLon > 360 || maxLon < -360) {
                    maxLon = end.longitude;
                }

                if (minLat > 360 || minLat < -360) {
                    minLat = end.latitude;
                }
                if (minLon > 360 || minLon < -360) {
                    minLon = end.longitude;
                }

                // For example, with points at latitude 30.1 and then 30.3, the first point sets
                // `minLat` and `maxLat` to 30.1, and the second raises `maxLat` to 30.3.
                if (maxLat < end.latitude) {
                    maxLat = end.latitude;
                }
                if (maxLon < end.longitude) {
                    maxLon = end.longitude;
                }

                if (minLat > end.latitude) {
                    minLat = end.latitude;
                }
                if (minLon > end.longitude) {
                    minLon = end.longitude;
                }
            }

            // The bounds stay at -361 only when the list was empty. In that case the method
            // returns without moving the camera.
            if (maxLat < -360 || maxLon < -360 ||
                    minLat < -360 || minLon < -360) {

                return;
            }

            SimpleCoodinates latBottom1 = new SimpleCoodinates(maxLat, minLon);
            SimpleCoodinates latBottom2 = new SimpleCoodinates(maxLat, maxLon);
            SimpleCoodinates latTop1 = new SimpleCoodinates(minLat, minLon);
            SimpleCoodinates latTop2 = new SimpleCoodinates(minLat, maxLon);

            // Including all four corners of the box gives the same bounds as its two opposite
            // corners would.
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(new LatLng(latTop1.getLat(), latTop1.getLon()))
                    .include(new LatLng(latTop2.getLat(), latTop2.getLon()))
                    .include(new LatLng(latBottom1.getLat(), latBottom1.getLon()))
                    .include(new LatLng(latBottom2.getLat(), latBottom2.getLon()))
                    .build();

            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(context, 80)));
        }
    }

    /**
     * Converts each route point to GCJ-02 and collects the points in order for the polyline. It
     * tracks the bounding box in the same way as `drawPass`, then draws the line and fits the
     * camera to it with 80 dp of padding.
     */
    private void drawRoute(List<HYRunPathEntity> list) {
        // `getRoute`, the only caller shown, passes only non-empty lists.
        if(list == null){
            return;
        }
        List<LatLng> pointLats = new ArrayList<>();

        // -361 marks a bound that has not been set yet
        double maxLat = -361;
        double maxLon = -361;
        double minLat = -361;
        double minLon = -361;

        for (HYRunPathEntity pathEntity : list) {
            final SimpleCoodinates coodinates = EvilTransform.wgs84ToGcj02(pathEntity.getLat(),
                    pathEntity.getLon());
            LatLng point = new LatLng(coodinates.getLat(), coodinates.getLon());
            pointLats.add(point);

            if(maxLat > 360 || maxLat < -360){
                maxLat = point.latitude;
            }
            if(maxLon > 360 || maxLon < -360){
                maxLon = point.longitude;
            }

            if(minLat > 360 || minLat < -360){
                minLat = point.latitude;
            }
            if(minLon > 360 || minLon < -360){
                minLon = point.longitude;
            }

            if(maxLat < point.latitude){
                maxLat = point.latitude;
            }
            if(maxLon < point.longitude){
                maxLon = point.longitude;
            }

            if(minLat > point.latitude){
                minLat = point.latitude;
            }
            if(minLon > point.longitude){
                minLon = point.longitude;
            }
        }

        // Draws an opaque grey line connecting the points in list order.
        aMap.addPolyline(new PolylineOptions().addAll(pointLats).color(
                Color.argb(255, 160, 160, 160)));

        SimpleCoodinates latBottom1 = new SimpleCoodinates(maxLat,minLon);
        SimpleCoodinates latBottom2 = new SimpleCoodinates(maxLat,maxLon);
        SimpleCoodinates latTop1 = new SimpleCoodinates(minLat,minLon);
        SimpleCoodinates latTop2 = new SimpleCoodinates(minLat,maxLon);

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(latTop1.getLat(), latTop1.getLon()))
                .include(new LatLng(latTop2.getLat(), latTop2.getLon()))
                .include(new LatLng(latBottom1.getLat(), latBottom1.getLon()))
                .include(new LatLng(latBottom2.getLat(), latBottom2.getLon()))
                .build();

        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SystemUtils.dp2px(context, 80)));
    }

    /**
     * Requests the route for `pid`. On success, it parses the response's `path` string as a JSON
     * list of points and draws it only when that list is non-empty. A null payload, an empty path
     * or an empty list leaves the map unchanged, and `onFinish` does nothing.
     */
    private void getRoute(){
        HYRunHttpRequest.getRunPath(pid, new HYRunHttpCallback<HYRunRouteEntity>(context) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunRouteEntity data) {
                if (data != null && !TextUtils.isEmpty(data.getPath())) {
                    List<HYRunPathEntity> pathEntities = HYRunJsonUtil.jsonToList(data.getPath(),
                            HYRunPathEntity.class);
                    if (pathEntities != null && pathEntities.size() != 0) {
                        drawRoute(pathEntities);
                    }
                }
            }
        });
    }
}
