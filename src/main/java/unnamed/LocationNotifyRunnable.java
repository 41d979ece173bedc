/*
 * Delivers one location update to the map view's listener, captured at construction, when run. The
 * listener is looked up at run time, and nothing happens if it or the location is null.
 */
package unnamed;

import android.location.Location;

import com.taltevan.motion.runcore.mapview.MotionAMapView;

/**
 * @类描述 通知回调runnable
 */
public class LocationNotifyRunnable implements Runnable {

    public final MotionAMapView mapView;
    public final Location location;

    public LocationNotifyRunnable(MotionAMapView mapView, Location loc) {
        this.mapView = mapView;
        this.location = loc;
    }

    @Override
    public void run() {
        if (MotionAMapView.getLocationListener(mapView) != null && location != null) {
            MotionAMapView.getLocationListener(mapView).onLocationChanged(location);
        }
    }
}
