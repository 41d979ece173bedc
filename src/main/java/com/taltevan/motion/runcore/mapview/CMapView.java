/*
 * Hosts a map view inside a RelativeLayout and forwards every MapContract.MapViewContract call to
 * it. Each constructor ends in initMapView, which creates a MotionAMapView that fills this layout
 * and stores it in mapView. Almost every method null-checks mapView before delegating, returning
 * false or null when there is no child. The two path-drawing methods thin the point list with
 * filtRunPaths only when isFirst is true, so at most MAX_RUNPATHS_SIZE points reach the inner
 * view. They always pass false as the inner view's start flag.
 */
package com.taltevan.motion.runcore.mapview;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 地图展示视图（可适配多种地图）
 */

public class CMapView extends RelativeLayout implements MapContract.MapViewContract {
    //地图视图
    public MapContract.MapViewContract mapView;
    //运动路线显示最大点数
    public static final int MAX_RUNPATHS_SIZE        = 300;

    /**
     * Every constructor calls initMapView, so the child map exists as soon as construction
     * returns.
     */
    public CMapView(Context context) {
        super(context);
        initMapView(context);
    }

    public CMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMapView(context);
    }

    public CMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMapView(context);
    }

    /**
     * The four-argument RelativeLayout constructor is available only from API 21, hence the
     * TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMapView(context);
    }

    /**
     * 初始化地图控件
     *
     * @param context
     */
    private void initMapView(Context context) {
        mapView = new MotionAMapView(context);
        // The cast to View relies on the implementation being a View subclass, and the child is
        // given MATCH_PARENT in both directions so it fills this layout.
        if (mapView != null) {
            ((View) this.mapView).setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.addView((View) mapView);
        }
    }

    /**
     * 添加运动路径轨迹点
     *
     * @param point
     */
    @Override
    public void addMotionPoint(HYMotionPathPoint point) {
        if (mapView != null) {
            mapView.addMotionPoint(point);
        }
    }

    /**
     * 调节地图显示范围
     */
    @Override
    public boolean adjustMapViewRegion() {
        // Without a child the region cannot be adjusted, so the result is false.
        if (mapView != null) {
            return mapView.adjustMapViewRegion();
        } else {
            return false;
        }
    }

    @Override
    public void displayMap() {
        if (mapView != null) {
            mapView.displayMap();
        }
    }

    /**
     * 绘制梯度路径
     *
     * @param gradePath
     * @param isFirst
     * @param start
     * @param end
     */
    @Override
    public void drawMotionGradientPath(List<HYMotionPathPoint> gradePath, boolean isFirst,
                                       double start, double end) {
        // Only the first draw is thinned, and later draws pass the list unchanged. The inner view
        // receives false as isAddStar whatever isFirst was.
        if (mapView != null) {
            List<HYMotionPathPoint> points = gradePath;
            if (isFirst) {
                points = filtRunPaths(gradePath);
            }
            mapView.drawMotionGradientPath(points, false, start, end);
        }
    }

    @Override
    public void drawMotionKMs(List<HYMotionKM> motionKMs) {
        if (mapView != null) {
            mapView.drawMotionKMs(motionKMs);
        }
    }

    /**
     * 绘制运动路径
     *
     * @param motionPath
     * @param isFirst    是否第一次绘制，第一次绘制时对路径点进行抽取
     */
    public void drawMotionPath(List<HYMotionPathPoint> motionPath, boolean isFirst) {
        // Convenience overload that asks the inner view to add the end marker.
        drawMotionPath(motionPath,isFirst,true);
    }

    /**
     * 绘制间歇路线
     *
     * @param passPointMap 间歇点的集合
     */
    @Override
    public void drawPassPath(Map<HYMotionPathPoint, Boolean> passPointMap) {
        // The forwarded call is the single unbraced statement under this check.
        if (mapView != null)
            mapView.drawPassPath(passPointMap);
    }

    /**
     * 绘制规划路径
     *
     * @param rpGeoPoints
     */
    @Override
    public void drawRoutePath(List<HYMotionPathPoint> rpGeoPoints) {
        if (mapView != null) {
            mapView.drawRoutePath(rpGeoPoints);
        }
    }

    /**
     * 运动路径抽取点优化显示
     *
     * @param paths
     * @return
     */
    public List<HYMotionPathPoint> filtRunPaths(List<HYMotionPathPoint> paths) {
        List<HYMotionPathPoint> results = new ArrayList<>();
        // A null list, or one with 300 or fewer points, is returned as the same instance; a new
        // list is built only when thinning happens.
        if (paths == null || paths.size() <= MAX_RUNPATHS_SIZE) {
            return paths;
        }
        // The stride keeps the result at or below 300 points. For example, 1000 points give a
        // stride of 1000/300+1 = 4 and 250 kept points, and 899 points give a stride of 3 and
        // exactly 300 kept points.
        int every = paths.size() / MAX_RUNPATHS_SIZE + 1;
        for (int i = 0; i < paths.size(); i = i + every) {
            HYMotionPathPoint pathsJson = paths.get(i);
            if (pathsJson.point_first == 1) {
                results.add(pathsJson);

            } else {
                results.add(pathsJson);
            }
        }
        // Index 0 is always kept, but the last point survives only when its index is a multiple of
        // the stride; with 1000 points, index 999 is dropped.
        return results;
    }

    /**
     * 获取地图当前位置
     *
     * @return
     */
    @Override
    public Location getMapCurrLocation() {
        // Null when there is no child map, so callers must handle a missing location.
        if (mapView != null) {
            return mapView.getMapCurrLocation();
        } else {
            return null;
        }
    }

    @Override
    public void hideMap() {
        if (mapView != null) {
            mapView.hideMap();
        }
    }

    @Override
    public void hideMotionKms() {
        if (mapView != null) {
            mapView.hideMotionKms();
        }
    }

    /**
     * @param lat 纬度
     * @param lon 经度
     */
    @Override
    public void moveMapToLocation(double lat, double lon) {
        if (mapView != null) {
            mapView.moveMapToLocation(lat, lon);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void setAutoFollowLocation(Boolean autoFollow) {
        if (mapView != null) {
            mapView.setAutoFollowLocation(autoFollow);
        }
    }

    @Override
    public void setEndImagePoint(String endImage) {
            mapView.setEndImagePoint(endImage);
    }

    @Override
    public void setMapCenterYOffset(int mapCenterYOffset) {
        if (mapView != null) {
            mapView.setMapCenterYOffset(mapCenterYOffset);
        }
    }

    @Override
    public void setMaptype(MapContract.MapType mapType) {
        if (mapView != null) {
            mapView.setMaptype(mapType);
        }
    }

    @Override
    public void setMyLocationEnable(Boolean enable) {
        if (mapView != null) {
            mapView.setMyLocationEnable(enable);
        }
    }

    @Override
    public void setNeedTransform(boolean needTransform) {
        if (mapView != null) {
            mapView.setNeedTransform(needTransform);
        }
    }

    @Override
    public boolean setOnMapClick(MapContract.MapClickListener mapClick) {
        // The inner view's return value is not passed on; this method returns false in every case.
        if (mapView != null) {
            mapView.setOnMapClick(mapClick);
        }
        return false;
    }

    /**
     * 设置起始点图标
     *
     * @param starImage
     */
    @Override
    public void setStarImagePoint(String starImage) {
            mapView.setStarImagePoint(starImage);
    }

    /**
     * 显示骑行开始位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    @Override
    public void showRunRideStartLocation(double lat, double lng) {
        if (mapView != null) {
            mapView.showRunRideStartLocation(lat, lng);
        }
    }

    /**
     * 显示骑行结束位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    @Override
    public void showRunRideStopLocation(double lat, double lng) {
        if (mapView != null) {
            mapView.showRunRideStopLocation(lat, lng);
        }
    }

    @Override
    public boolean snapshotMapView(MapContract.ScreenShotListener screenShotListener) {
        // False here means no child view was available to take the snapshot.
        if (mapView != null){
            return mapView.snapshotMapView(screenShotListener);
        }
        return false;
    }

    /**
     * @param motionPath
     * @param isFirst    是否第一次绘制，true
     * @param isAddEnd
     */
    @Override
    public void drawMotionPath(List<HYMotionPathPoint> motionPath, boolean isFirst, boolean isAddEnd) {
        // Same rule as the gradient path: only isFirst triggers filtRunPaths, and isAddStart is
        // sent as false regardless, while isAddEnd passes through unchanged.
        if (mapView != null) {
            List<HYMotionPathPoint> hyMotionPathPoints = motionPath;
            if (isFirst) {
                hyMotionPathPoints = filtRunPaths(motionPath);
            }
            mapView.drawMotionPath(hyMotionPathPoints, false, isAddEnd);
        }
    }
}
