/*
 * Builds offset lines on both sides of a route for drawing on a map. Each method projects
 * coordinates with EvilTransform.lonLat2Mercator and moves a point perpendicular to the local
 * direction of travel by bustLong in projected units. It then converts the point back with
 * mercator2lonLat into a LatLng. Both methods return an Object array holding two List<LatLng>, one
 * per side, or null for fewer than two inputs. getBufferLine works on recorded motion points and
 * yields one pair per point, while getRoutePath works on path entities and yields one pair per
 * segment.
 */
package com.solvelor.hyrun.tools.hyrun;

import com.amap.api.maps.model.LatLng;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.solvelor.hyrun.entity.HYRunPathEntity;

import java.util.ArrayList;
import java.util.List;

public class HyRunRouteUtil {
    /**
     * 获取路径两侧的缓冲线坐标集合
     *
     * @param bustLong buffer距离
     */
    public static Object[] getBufferLine(List<HYMotionPathPoint> points, double bustLong) {

        // Fewer than two points give no direction to offset against, so the method returns null.
        if (points == null || points.size() == 0 || points.size() == 1) {
            return null;
        }

        List<LatLng> list1 = new ArrayList<>();
        List<LatLng> list2 = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {

            HYMotionPathPoint point = null;
            HYMotionPathPoint nextPoint = null;

            // The first point takes its direction from point 1, and every later point uses its
            // predecessor; the sign flip below turns that into the direction from i-1 to i.
            if (i == 0) {
                point = points.get(i);
                nextPoint = points.get(i + 1);
            } else {
                point = points.get(i);
                nextPoint = points.get(i - 1);
            }
            //经纬度坐标
            SimpleCoodinates coodinates = new SimpleCoodinates(point.point_lat, point.point_lon);
            SimpleCoodinates coodinates1 = new SimpleCoodinates(nextPoint.point_lat, nextPoint.point_lon);

            //墨卡托坐标

            SimpleCoodinates mercatorY = EvilTransform.lonLat2Mercator(coodinates.getLat(), coodinates.getLon());
            SimpleCoodinates mercatorY1 = EvilTransform.lonLat2Mercator(coodinates1.getLat(), coodinates1.getLon());

            // x comes from getLon and y from getLat of the projected values.
            double deltaMerX = mercatorY1.getLon() - mercatorY.getLon();
            double deltaMerY = mercatorY1.getLat() - mercatorY.getLat();
            if (i > 0) {
                deltaMerX = -deltaMerX;
                deltaMerY = -deltaMerY;
            }

            double angle = Math.PI / 2;
            // With no y change the angle stays π/2, so deltaY equals bustLong and deltaX is 0.
            if (deltaMerY != 0) {
                // sin(angle) equals |dx| over the step length and cos(angle) equals |dy| over it,
                // so deltaY and deltaX below are the magnitudes of a perpendicular offset of
                // length bustLong.
                angle = Math.atan(Math.abs(deltaMerX / deltaMerY));
            }


            double deltaY = Math.sin(angle) * bustLong;
            double deltaX = Math.cos(angle) * bustLong;
            SimpleCoodinates next1 = new SimpleCoodinates();
            SimpleCoodinates next2 = new SimpleCoodinates();

            // The four sign cases always put next1 in direction (-dy, dx), 90° counterclockwise
            // from travel, and next2 opposite. Example: dx 3, dy 4, bustLong 10 give deltaY 6 and
            // deltaX 8, so next1 is at x-8, y+6 and next2 at x+8, y-6.
            if (deltaMerX > 0) {
                if (deltaMerY > 0) {
                    next1.setLon(mercatorY.getLon() - deltaX);
                    next1.setLat(mercatorY.getLat() + deltaY);
                    next2.setLon(mercatorY.getLon() + deltaX);
                    next2.setLat(mercatorY.getLat() - deltaY);
                } else {
                    next1.setLon(mercatorY.getLon() + deltaX);
                    next1.setLat(mercatorY.getLat() + deltaY);
                    next2.setLon(mercatorY.getLon() - deltaX);
                    next2.setLat(mercatorY.getLat() - deltaY);
                }
            } else {
                if (deltaMerY > 0) {
                    next1.setLon(mercatorY.getLon() - deltaX);
                    next1.setLat(mercatorY.getLat() - deltaY);
                    next2.setLon(mercatorY.getLon() + deltaX);
                    next2.setLat(mercatorY.getLat() + deltaY);
                } else {
                    // Consecutive duplicate points (dx and dy both 0) land here, so next1 is
                    // bustLong below the point and next2 bustLong above.
                    next1.setLon(mercatorY.getLon() + deltaX);
                    next1.setLat(mercatorY.getLat() - deltaY);
                    next2.setLon(mercatorY.getLon() - deltaX);
                    next2.setLat(mercatorY.getLat() + deltaY);
                }
            }



            // mercator2lonLat takes x then y.
            SimpleCoodinates simple1 = EvilTransform.mercator2lonLat(next1.getLon(), next1.getLat());
            SimpleCoodinates simple2 = EvilTransform.mercator2lonLat(next2.getLon(), next2.getLat());

            LatLng lat1 = new LatLng(simple1.getLat(), simple1.getLon());
            LatLng lat2 = new LatLng(simple2.getLat(), simple2.getLon());

            // list1 collects the counterclockwise-side points and list2 the other side, each
            // ending with as many entries as the input has points.
            list1.add(lat1);
            list2.add(lat2);
        }
        return new Object[]{list1, list2};
    }

    /**
     * 获取多边形缓冲区坐标集合
     *
     * @param bustLong buffer距离
     */
    public static Object[] getRoutePath(List<HYRunPathEntity> resultEntities, int bustLong) {

        // Same minimum of two entries as getBufferLine.
        if (resultEntities == null || resultEntities.size() == 0 || resultEntities.size() == 1) {
            return null;
        }

        List<LatLng> startList = new ArrayList<LatLng>();
        List<LatLng> endList = new ArrayList<LatLng>();

        int index = 0;

        //计算缓冲区坐标
        for (HYRunPathEntity entity : resultEntities) {
            HYRunPathEntity start = entity;

            // The last entity only serves as the end of the final segment, so each list gets size
            // - 1 points, all placed at segment starts.
            if (index == resultEntities.size() - 1) {
                break;
            }

            index++;

            HYRunPathEntity end = resultEntities.get(index);

            SimpleCoodinates startPos = EvilTransform.lonLat2Mercator(start.getLat(), start.getLon());
            SimpleCoodinates endPos = EvilTransform.lonLat2Mercator(end.getLat(), end.getLon());

            double xdiff = endPos.getLon() - startPos.getLon();
            double ydiff = endPos.getLat() - startPos.getLat();

            double angle = Math.PI / 2;

            // If there is no x change the angle stays π/2, so xChange equals bustLong and yChange is
            // 0.
            if (xdiff != 0) {
                // angle = atan(dy/dx) lies in (-π/2, π/2), and the changes below form a vector of
                // length bustLong perpendicular to the segment. Example: xdiff 4, ydiff 3,
                // bustLong 10 give yChange 8 and xChange 6, so startPos1 is at x-6, y+8 and
                // startPos2 at x+6, y-8.
                double m = ydiff / xdiff;
                angle = Math.atan(m);
            }


            double yChange = bustLong * Math.cos(angle);
            double xChange = bustLong * Math.sin(angle);

            // SimpleCoodinates takes latitude first, so the projected y goes first and x second.
            // The two points sit on opposite sides of the segment line.
            SimpleCoodinates startPos1 = new SimpleCoodinates(startPos.getLat() + yChange, startPos.getLon() - xChange);
            SimpleCoodinates startPos2 = new SimpleCoodinates(startPos.getLat() - yChange, startPos.getLon() + xChange);
            // mercator2lonLat takes x then y.
            SimpleCoodinates endPos1 = EvilTransform.mercator2lonLat(startPos1.getLon(), startPos1.getLat());
            SimpleCoodinates endPos2 = EvilTransform.mercator2lonLat(startPos2.getLon(), startPos2.getLat());

            LatLng startLatLng = new LatLng(endPos1.getLat(), endPos1.getLon());
            LatLng endLatLng = new LatLng(endPos2.getLat(), endPos2.getLon());

            startList.add(startLatLng);
            endList.add(endLatLng);

        }

        return new Object[]{startList, endList};
    }
}
