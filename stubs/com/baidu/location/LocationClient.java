// Stands in for Baidu Location SDK's LocationClient: reports the fix Android's LocationManager gives
// (the last known fix at once, then a single update, or an update every scanSpan ms when that is
// 1000 ms or more) as a BDLocation in the asked coordinate type (WGS-84 converted to gcj02 or bd09ll
// with the public offset formulas). No permission, no provider or no fix before the time-out gives a
// BDLocation of TypeCriteriaException. Listeners are called on the main thread.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            handler.removeCallbacks(timeout);
            deliver(convert(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (started && option.scanSpan < 1000) {
                manager().removeUpdates(androidListener);
            }
            deliver(new BDLocation(BDLocation.TypeCriteriaException));
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        pending = false;
        handler.removeCallbacks(timeout);
        manager().removeUpdates(androidListener);
    }

    public void restart() {
        stop();
        start();
    }

    /** Asks for a fix now (unless one is already on its way); 0 when asked, 1 when not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        if (pending) {
            return 0;
        }
        pending = true;
        handler.removeCallbacks(timeout);
        manager().removeUpdates(androidListener);
        List<String> providers = providers();
        if (providers.isEmpty()) {
            handler.post(timeout);
            return 0;
        }
        Location last = null;
        for (String provider : providers) {
            Location l = manager().getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            final BDLocation fix = convert(last);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
            if (option.scanSpan < 1000) {
                return 0;
            }
        }
        for (String provider : providers) {
            if (option.scanSpan >= 1000) {
                manager().requestLocationUpdates(provider, option.scanSpan, 0, androidListener, Looper.getMainLooper());
            } else {
                manager().requestSingleUpdate(provider, androidListener, Looper.getMainLooper());
            }
        }
        if (last == null) {
            handler.postDelayed(timeout, option.timeOut > 0 ? option.timeOut : 12000);
        }
        return 0;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> result = new ArrayList<String>();
        boolean fine = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = fine || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager lm = manager();
        if (lm == null || !coarse) {
            return result;
        }
        if (fine && option.openGps && option.mode != LocationClientOption.LocationMode.Battery_Saving
                && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            result.add(LocationManager.GPS_PROVIDER);
        }
        if (option.mode != LocationClientOption.LocationMode.Device_Sensors
                && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            result.add(LocationManager.NETWORK_PROVIDER);
        }
        return result;
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        pending = false;
        if (option.scanSpan < 1000 && location.getLocType() != BDLocation.TypeCriteriaException) {
            handler.removeCallbacks(timeout);
        }
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation convert(Location l) {
        BDLocation b = new BDLocation(LocationManager.GPS_PROVIDER.equals(l.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        double lat = l.getLatitude(), lon = l.getLongitude();
        String type = option.coorType == null ? "gcj02" : option.coorType.toLowerCase(Locale.ENGLISH);
        if (!type.startsWith("wgs84") && !outOfChina(lat, lon)) {
            double dLat = offsetLat(lon - 105.0, lat - 35.0), dLon = offsetLon(lon - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * Math.PI, magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
            lat += dLat * 180.0 / ((A * (1 - EE)) / (magic * Math.sqrt(magic)) * Math.PI);
            lon += dLon * 180.0 / (A / Math.sqrt(magic) * Math.cos(radLat) * Math.PI);
            if (type.startsWith("bd09")) {
                double xPi = Math.PI * 3000.0 / 180.0;
                double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * xPi);
                double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * xPi);
                lon = z * Math.cos(theta) + 0.0065;
                lat = z * Math.sin(theta) + 0.006;
            }
        }
        b.setLatitude(lat);
        b.setLongitude(lon);
        b.setCoorType(type);
        b.setRadius(l.getAccuracy());
        b.setSpeed(l.getSpeed() * 3.6f);
        b.setDirection(l.hasBearing() ? l.getBearing() : -1);
        b.setAltitude(l.getAltitude());
        b.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(l.getTime())));
        return b;
    }

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double offsetLat(double x, double y) {
        double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return r;
    }

    private static double offsetLon(double x, double y) {
        double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return r;
    }
}
