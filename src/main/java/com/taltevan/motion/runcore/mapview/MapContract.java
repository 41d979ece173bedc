/*
 * Declares the map abstraction shared by the map views. It holds a map style enum, a click
 * listener type, a screenshot callback, and MapViewContract, which lists the drawing, camera,
 * marker-icon and lifecycle methods. CMapView implements MapViewContract by forwarding to an inner
 * implementation, and MotionBMapView implements it with no behaviour, so callers depend only on
 * this contract.
 */
package com.taltevan.motion.runcore.mapview;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;

import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;

import java.util.List;
import java.util.Map;

/**
 * 地图公共接口类型
 */

public interface MapContract {
    //地图样式（普通、卫星、混合）
    public enum MapType {
        /**
         * Chosen through setMaptype and forwarded unchanged by CMapView.
         */
        MAP_TYPE_NORMAL, MAP_TYPE_SATELLITE, MAP_TYPE_HYBRID;
    }

    /**
     * Declares no methods; it serves only as the parameter type of setOnMapClick.
     */
    public interface MapClickListener {
    }

    /**
     * Every method here is forwarded one-to-one by CMapView and left empty by MotionBMapView.
     */
    public interface MapViewContract {

        /**
         * 添加运动路径轨迹点
         *
         * @param point
         */
        public void addMotionPoint(HYMotionPathPoint point);

        /**
         * 调节地图显示范围 --
         */
        public boolean adjustMapViewRegion();

        public void displayMap();

        /**
         * 绘制渐变路径
         */
        public void drawMotionGradientPath(List<HYMotionPathPoint> gradePath,
                                           boolean isAddStar, double start, double end);

        /**
         * 绘制公里点的数据
         */
        void drawMotionKMs(List<HYMotionKM> motionKMs);

        /**
         * 绘制运动路径
         *
         * @param motionPath
         * @param isAddStart
         * @param isAddEnd
         */
        public void drawMotionPath(List<HYMotionPathPoint> motionPath, boolean isAddStart, boolean isAddEnd);

        /**
         * 绘制间歇路线
         *
         * @param passPointMap 间歇点的集合
         */
        void drawPassPath(Map<HYMotionPathPoint, Boolean> passPointMap);

        /**
         * 绘制规划路径
         *
         * @param rpGeoPoints
         */
        public void drawRoutePath(List<HYMotionPathPoint> rpGeoPoints);

        /**
         * 获取地图当前位置坐标
         *
         * @return
         */
        public Location getMapCurrLocation();

        public void hideMap();

        void hideMotionKms();

        /**
         * @param lat 纬度
         * @param lon 经度
         */
        public void moveMapToLocation(double lat, double lon);

        /**
         * The lifecycle methods mirror the host screen's callbacks, and the owner is expected to
         * forward them to the view.
         */
        public void onCreate(Bundle savedInstanceState);

        public void onDestroy();

        public void onLowMemory();

        public void onPause();

        public void onResume();

        public void onSaveInstanceState(Bundle outState);

        public void onStart();

        public void onStop();

        public void setAutoFollowLocation(Boolean autoFollow);

        /**
         * 终点图标
         * @param endImage
         */
        void setEndImagePoint(String endImage);

        void setMapCenterYOffset(int mMapBackHeight);


        public void setMaptype(MapType mapType);

        public void setMyLocationEnable(Boolean enable);

        public void setNeedTransform(boolean needTransform);

        /**
         * Both implementations shown return false, so the boolean carries no success signal for
         * callers.
         */
        public boolean setOnMapClick(MapClickListener markerClickListener);

        /**
         * 起始点图标
         * @param startImage
         */
        void setStarImagePoint(String startImage);

        /**
         * 显示骑行开始位置
         *
         * @param lat 纬度
         * @param lng 经度
         */
        public void showRunRideStartLocation(double lat, double lng);

        /**
         * 显示骑行结束位置
         *
         * @param lat 纬度
         * @param lng 经度
         */
        public void showRunRideStopLocation(double lat, double lng);

        /**
         * CMapView returns false when it has no inner view, and MotionBMapView always returns
         * false without calling the listener.
         */
        boolean snapshotMapView(ScreenShotListener screenShotListener);
    }

    public interface ScreenShotListener {

        /**
         * Receives the captured map image as a Bitmap.
         */
        void onMapScreenShot(Bitmap bitmap);
    }
}
