package com.taltevan.motion.runcore.utils;

import com.taltevan.motion.runcore.model.SimpleCoodinates;

import java.util.List;

/**
 * Coordinate conversions of the run map: WGS84 to and from China's GCJ-02 (the offset China's map
 * providers use; points outside China are left as they are), longitude/latitude to and from Web
 * Mercator metres, and a point-in-polygon test.
 */
public final class EvilTransform {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double MERCATOR_HALF = 20037508.34;

    private EvilTransform() {
    }

    public static SimpleCoodinates wgs84ToGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new SimpleCoodinates(lat, lon);
        }
        double[] delta = delta(lat, lon);
        return new SimpleCoodinates(lat + delta[0], lon + delta[1]);
    }

    /**
     * The inverse of wgs84ToGcj02, to within a metre or two.
     */
    public static SimpleCoodinates gcj02ToWgs84(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new SimpleCoodinates(lat, lon);
        }
        double[] delta = delta(lat, lon);
        return new SimpleCoodinates(lat - delta[0], lon - delta[1]);
    }

    /**
     * Web Mercator metres of a point: the result's longitude holds x and its latitude holds y.
     */
    public static SimpleCoodinates lonLat2Mercator(double lat, double lon) {
        double x = lon * MERCATOR_HALF / 180;
        double y = Math.log(Math.tan((90 + lat) * Math.PI / 360)) / (Math.PI / 180);
        y = y * MERCATOR_HALF / 180;
        return new SimpleCoodinates(y, x);
    }

    /**
     * The point of Web Mercator metres x and y, as latitude and longitude.
     */
    public static SimpleCoodinates mercator2lonLat(double x, double y) {
        double lon = x / MERCATOR_HALF * 180;
        double lat = y / MERCATOR_HALF * 180;
        lat = 180 / Math.PI * (2 * Math.atan(Math.exp(lat * Math.PI / 180)) - Math.PI / 2);
        return new SimpleCoodinates(lat, lon);
    }

    /**
     * Whether the point lies inside the closed polygon (ray casting over its edges).
     */
    public static boolean isPoint(SimpleCoodinates point, List<SimpleCoodinates> polygon) {
        boolean inside = false;
        int count = polygon.size();
        for (int i = 0, j = count - 1; i < count; j = i++) {
            SimpleCoodinates a = polygon.get(i);
            SimpleCoodinates b = polygon.get(j);
            if ((a.getLat() > point.getLat()) != (b.getLat() > point.getLat())
                    && point.getLon() < (b.getLon() - a.getLon()) * (point.getLat() - a.getLat()) / (b.getLat() - a.getLat()) + a.getLon()) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double[] delta(double lat, double lon) {
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
