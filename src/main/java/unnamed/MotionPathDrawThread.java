/*
 * Places one recorded motion path point on the map when the thread runs. It first moves the
 * camera, then stores the point as the view's current location, then draws it. The view's
 * polylines list and latLngPoints list are shared state: latLngPoints always holds the points of
 * the last polyline. A point either extends that polyline or starts a new solid one, joined to the
 * previous polyline by a grey dashed connector.
 */
package unnamed;

import android.graphics.Color;
import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.taltevan.motion.runcore.mapview.MotionAMapView;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.taltevan.motion.runcore.utils.SystemUtils;

import java.util.List;

public class MotionPathDrawThread extends Thread {

    public final MotionAMapView mapView;
    public final HYMotionPathPoint pathPoint;

    public MotionPathDrawThread(MotionAMapView mapView, HYMotionPathPoint pathPoint) {
        this.mapView = mapView;
        this.pathPoint = pathPoint;
    }

    @Override
    public void run() {
        super.run();
        //显示地图到定位开始位置
        if (MotionAMapView.getCurrLocation(mapView) == null) {
            // Pass markers take precedence over route points, which take precedence over the point
            // itself, when fitting the camera before any location is known.
            if (MotionAMapView.getPassMarkers(mapView) != null)
                MotionAMapView.doFitBoundsToPassMarkers(mapView);
            else if (MotionAMapView.getRoutePoints(mapView) != null && MotionAMapView.getRoutePoints(mapView).size() > 0) {
                MotionAMapView.doFitBoundsToRoutePath(mapView);
            } else {
                mapView.moveMapToLocation(pathPoint.point_lat,pathPoint.point_lon);
            }
        } else {
            //如果是自动跟随 则移动地图
            if (MotionAMapView.isAutoFollowLocation(mapView)) {
                mapView.moveMapToLocation(pathPoint.point_lat,pathPoint.point_lon);
            }
        }
        //设置定位点
        Location currLocation = new Location(pathPoint.point_loc_provider);
        currLocation.setLatitude(pathPoint.point_lat);
        currLocation.setLongitude(pathPoint.point_lon);
        // Set only after the camera step, so that step sees the previous location: the first point
        // of a session fits or moves the camera, later ones move it only under auto-follow.
        mapView.currLocation = currLocation;
        // With no polyline drawn yet the point is forced to count as first, so the new-polyline
        // branch runs even if the caller left point_first at 0.
        if (MotionAMapView.getPolylines(mapView).size() <= 0){
            pathPoint.point_first = 1;
            //显示start当前位置标记
            mapView.showRunRideStartLocation(pathPoint.point_lat, pathPoint.point_lon);
        }

        //显示轨迹线条 根据点添加
        SimpleCoodinates coodinates02 = new SimpleCoodinates(pathPoint.point_lat, pathPoint.point_lon);
        // Only the drawn coordinate is converted; currLocation keeps the raw latitude and
        // longitude.
        if (mapView.useGcj02) {
            //在地理坐标系转火星坐标系（适合国内使用）
            coodinates02 = EvilTransform.wgs84ToGcj02(pathPoint.point_lat, pathPoint.point_lon);
        }
        //显示轨迹线条
        LatLng latLng = null;
        //不是首个点，且之前有折线数据：追加到最后一个折线
        if (pathPoint.point_first == 0 && MotionAMapView.getPolylines(mapView).size() > 0) {
			//获取上一个折线
            Polyline tempLastPolyline = MotionAMapView.getPolylines(mapView).get(MotionAMapView.getPolylines(mapView).size() - 1);
            // The whole point list is pushed to the polyline; e.g. latLngPoints [p] plus q becomes
            // [p, q] and the last polyline is redrawn through both.
            MotionAMapView.getLatLngPoints(mapView).add(new LatLng(coodinates02.latitude, coodinates02.longitude));
            tempLastPolyline.setPoints(MotionAMapView.getLatLngPoints(mapView));
        } else {
            //其他点情况 或者异常情况 新建一个折线

            latLng = new LatLng(coodinates02.latitude, coodinates02.longitude);

			//新增一个折线
            if (MotionAMapView.getPolylines(mapView).size() > 0) {
                // Bridging a gap: the dashed connector runs from the last polyline's final point
                // to the new point.
                Polyline tempLastPolyline = MotionAMapView.getPolylines(mapView).get(MotionAMapView.getPolylines(mapView).size() - 1);
                List<LatLng> points = tempLastPolyline.getPoints();
                // A last polyline with no points gets no connector.
                if (points.size() > 0) {
                    LatLng tempLatlng = points.get(points.size() - 1);
                    PolylineOptions polylineOption = new PolylineOptions().
                            add(tempLatlng, latLng).
                            color(Color.argb(255, 124, 124, 124)).
                            zIndex(MotionAMapView.getMarkerZIndex()).
                            setDottedLine(true).
                            width(SystemUtils.dp2px(mapView.getContext(), MotionAMapView.getLineWidth(mapView))).
                            geodesic(true);
                    Polyline polyline = mapView.aMap.addPolyline(polylineOption);
                    polyline.setGeodesic(true);
                }
            }

            // The new solid polyline begins with just this point and grows as later points are
            // appended.
            PolylineOptions polylineOption = new PolylineOptions().
                    add(latLng).
                    zIndex(MotionAMapView.getMarkerZIndex()).
                    color(Color.argb(255, 252, 113, 29)).
                    width(SystemUtils.dp2px(mapView.getContext(), MotionAMapView.getLineWidth(mapView))).
                    geodesic(true);
            Polyline polyline = mapView.aMap.addPolyline(polylineOption);
            polyline.setGeodesic(true);
            // Cleared so latLngPoints again mirrors only the new polyline; otherwise the next
            // append would copy the old segment's points into it. E.g. after [p, q], a new first
            // point r leaves [r].
            MotionAMapView.getLatLngPoints(mapView).clear();
            //当前坐标添加到点
            MotionAMapView.getLatLngPoints(mapView).add(latLng);
            // Added last, so the next non-first point finds this polyline at the end of the list.
            MotionAMapView.getPolylines(mapView).add(polyline);
        }
    }

}
