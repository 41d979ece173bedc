/*
 * Builds an AMap camera update that frames a whole run path. Each point goes through
 * EvilTransform.wgs84ToGcj02 before the extremes are taken, so the box is built from the converted
 * coordinates. The box is padded by 80 dp.
 */
package com.solvelor.hyrun.tools;

import android.content.Context;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;
import com.taltevan.motion.runcore.utils.SystemUtils;
import com.solvelor.hyrun.entity.HYPathPoint;

import java.util.List;

/**
 * 地图控制器工具
 */
public class HYRunMapUtils {

    public static CameraUpdate createLatLngBounds(Context context, List<HYPathPoint> points) {
        // A null list gives null rather than a camera update, so callers must check the result
        // before moving the map.
        if (null == points) {
            return null;
        }
        double maxLng, minLng, maxLat, minLat;
        // The sentinels lie outside any valid latitude or longitude, so the first point always
        // replaces all four of them.
        maxLng = maxLat = -361;
        minLng = minLat = 361;
        for (HYPathPoint point : points) {
            SimpleCoodinates offsetPoint = EvilTransform.wgs84ToGcj02(point.getLat(), point.getLon());
            LatLng latLng = new LatLng(offsetPoint.getLat(), offsetPoint.getLon());
            if (maxLng < latLng.longitude) maxLng = latLng.longitude;
            if (minLng > latLng.longitude) minLng = latLng.longitude;
            if (maxLat < latLng.latitude) maxLat = latLng.latitude;
            if (minLat > latLng.latitude) minLat = latLng.latitude;
        }
        // maxLng can only still be -361 when the list was empty, so an empty path also gives null.
        if (maxLng < -360) return null;

        SimpleCoodinates p1 = new SimpleCoodinates(maxLat, maxLng);//右上角
        SimpleCoodinates p2 = new SimpleCoodinates(maxLat, minLng);//左上角
        SimpleCoodinates p3 = new SimpleCoodinates(minLat, maxLng);//右下角
        SimpleCoodinates p4 = new SimpleCoodinates(minLat, minLng);//左下角
        // The four corners span the same box as the two extremes; the padding is converted from 80
        // dp to pixels for the current screen.
        return CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds.Builder()
                        .include(new LatLng(p1.getLat(), p1.getLon()))
                        .include(new LatLng(p2.getLat(), p2.getLon()))
                        .include(new LatLng(p3.getLat(), p3.getLon()))
                        .include(new LatLng(p4.getLat(), p4.getLon()))
                        .build(), SystemUtils.dp2px(context, 80f)
        );
    }
}
