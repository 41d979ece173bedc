/*
 * Implements MapViewContract with no behaviour. Every void method does nothing, every boolean
 * method returns false, and getMapCurrLocation returns null. These are the same results CMapView
 * gives when it has no inner view, so callers that check return values see consistent answers from
 * either class.
 */
package com.taltevan.motion.runcore.mapview;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;

import java.util.List;
import java.util.Map;

/**
 * 空实现的地图视图
 */

public class MotionBMapView extends RelativeLayout implements MapContract.MapViewContract {
    /**
     * Each constructor calls initView, which does nothing. Unlike CMapView there is no
     * four-argument constructor, so no API-level annotation is needed.
     */
    public MotionBMapView(Context context) {
        super(context);
        initView();
    }

    public MotionBMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MotionBMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }

    @Override
    public void addMotionPoint(HYMotionPathPoint point) {

    }

    @Override
    public boolean adjustMapViewRegion() {
        // False means the region was not adjusted, matching CMapView without a child.
        return false;
    }

    @Override
    public void displayMap() {

    }

    @Override
    public void drawMotionGradientPath(List<HYMotionPathPoint> gradePath, boolean isAddStar, double start, double end) {

    }

    @Override
    public void drawMotionKMs(List<HYMotionKM> motionKMs) {

    }

    /**
     * The isAddStart and isAddEnd flags are ignored, so no markers or lines appear.
     */
    @Override
    public void drawMotionPath(List<HYMotionPathPoint> motionPath, boolean isAddStart, boolean isAddEnd) {

    }


    @Override
    public void drawPassPath(Map<HYMotionPathPoint, Boolean> passPointMap) {

    }

    @Override
    public void drawRoutePath(List<HYMotionPathPoint> rpGeoPoints) {

    }

    @Override
    public Location getMapCurrLocation() {
        // Always null, so code reading the current location must handle its absence.
        return null;
    }

    @Override
    public void hideMap() {

    }

    @Override
    public void hideMotionKms() {

    }

    @Override
    public void moveMapToLocation(double lat, double lon) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setAutoFollowLocation(Boolean autoFollow) {

    }

    @Override
    public void setEndImagePoint(String endImage) {

    }

    @Override
    public void setMapCenterYOffset(int mMapBackHeight) {

    }

    @Override
    public void setMaptype(MapContract.MapType mapType) {

    }

    @Override
    public void setMyLocationEnable(Boolean enable) {

    }

    @Override
    public void setNeedTransform(boolean needTransform) {

    }

    @Override
    public boolean setOnMapClick(MapContract.MapClickListener markerClickListener) {
        // False in every case; the listener is not stored, so map clicks are never reported.
        return false;
    }

    @Override
    public void setStarImagePoint(String startImage) {

    }

    @Override
    public void showRunRideStartLocation(double lat, double lng) {

    }

    @Override
    public void showRunRideStopLocation(double lat, double lng) {

    }

    @Override
    public boolean snapshotMapView(MapContract.ScreenShotListener screenShotListener) {
        // The listener is never invoked, so a caller waiting for onMapScreenShot gets no callback
        // and must act on the false return instead.
        return false;
    }



}
