/*
 * Location callback that updates the owning LocationTracker2's GPS signal class and builds the
 * recorded track. Each fix is first classified by accuracy into owner.pace, and a change is
 * reported. While the motion manager is stopped, ready or manually paused, a fix is only forwarded
 * to the listener. Otherwise the first reliable fix becomes owner.location, owner.distance holds
 * the wall-clock time in milliseconds of the last accepted fix, and later fixes are accepted or
 * dropped by their distance and time from that point.
 */
package unnamed;

import android.location.Location;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;

/**
 * 获取位置信息
 */
public class LocationTracker implements LocationCallback {

    /**
     * Holds the state read and written here: pace, location, the last-accept time kept in
     * distance, and listener.
     */
    public final LocationTracker2 owner;
    public LocationHolder distanceFilter;
    /**
     * Checked only for the first fix; if it is null the first fix is taken without a check.
     */
    public GpsFixFilter locationFilter;


    public LocationTracker(LocationTracker2 owner) {
        this.owner = owner;
        distanceFilter = new LocationHolder();
        locationFilter = new GpsFixFilter();
    }

    @Override
    public void onLocationChanged(Location location) {
        //-------------------------------------------------- gps 信号强度 --------------------------------------------------//
        int pace = owner.classifyPace(location.getAccuracy());
        // Only a change of class is reported, so repeated fixes in the same class stay silent.
        if (pace != owner.pace) {
            owner.pace = pace;
            if (owner.listener != null) {
                owner.listener.onGPSSingalChanged(owner.pace);
            }
        }

        //-------------------------------------------------- 生成 gpxline --------------------------------------------------//
        HYMotionStateEnum motionState = HYMotionManager.getInstance().getMotionState();
        // In these states the fix goes to onGPSLocationChanged and is not recorded; with no
        // listener the return is not reached and the fix falls through to the recording below.
        if (motionState == HYMotionStateEnum.STOP || motionState == HYMotionStateEnum.READY || motionState == HYMotionStateEnum.MANUAL_PAUSE) {
            if (owner.listener != null) {
                owner.listener.onGPSLocationChanged(location);
                return;
            }
        }

        if (owner.location == null) {
            if (locationFilter != null) {
                if (!locationFilter.isReliableFix(location)) {
                    return;
                }
            }

            owner.location = location;
            // A timestamp in milliseconds, not a distance; later fixes measure elapsed time from
            // it.
            owner.distance = System.currentTimeMillis();
            if (owner.listener != null) {
                owner.listener.onMotionStepRecord(location);
            }
        } else {
            long currentTime = System.currentTimeMillis();
            long timePassed = currentTime - owner.distance;
            double distancePassed = location.distanceTo(owner.location);

            // A fix under 10 metres away and under 10 milliseconds after the last accepted one is
            // kept only if its accuracy is positive and smaller than the distance moved or than
            // the stored fix's accuracy; e.g. 6 m moved with accuracy 4 is kept and adds 6, while
            // accuracy 8 against a stored 5 is dropped and the stored fix stays.
            if (distancePassed < 10 && timePassed < 10) {
                if (location.getAccuracy() > 0 && location.getAccuracy() < distancePassed) {
                    owner.location = location;
                    owner.distance = currentTime;
                    if (owner.listener != null) {
                        owner.listener.onMotionStepRecord(location);
                    }
                    if (owner.listener != null) {
                        owner.listener.onMotionDistanceAdd(distancePassed);
                    }
                } else if (location.getAccuracy() > 0 && location.getAccuracy() < owner.location.getAccuracy()) {
                    owner.location = location;
                    owner.distance = currentTime;
                    if (owner.listener != null) {
                        owner.listener.onMotionStepRecord(location);
                    }
                    if (owner.listener != null) {
                        owner.listener.onMotionDistanceAdd(distancePassed);
                    }
                }
            } else {
                // Any fix at least 10 metres away or at least 10 milliseconds later becomes the
                // new stored point.
                owner.location = location;
                owner.distance = currentTime;
                if (owner.listener != null) {
                    owner.listener.onMotionStepRecord(location);
                }
                // A jump over 3000 metres still moves the stored point but adds nothing; e.g. a
                // 3500 m jump resets the start without counting toward the total.
                if (distancePassed > 3000) {
                    return;
                }
                if (owner.listener != null) {
                    owner.listener.onMotionDistanceAdd(distancePassed);
                }
            }
        }
    }
}
