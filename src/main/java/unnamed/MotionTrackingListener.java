/*
 * Callbacks for motion tracking: added duration and distance, recorded step locations, GPS signal
 * level and location changes.
 */
package unnamed;

import android.location.Location;

public interface MotionTrackingListener {
    void onMotionDurationAdd(long duration);

    void onMotionDistanceAdd(double distance);

    void onMotionStepRecord(Location location);

    void onGPSSingalChanged(int signalLevel);

    void onGPSLocationChanged(Location location);
}
