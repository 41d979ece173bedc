package unnamed;

import android.location.Location;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;

/**
 * 获取位置信息
 */
public class LocationTracker implements LocationCallback {

    public final LocationTracker2 owner;
    public LocationHolder distanceFilter;
    public GpsFixFilter locationFilter;


    public LocationTracker(LocationTracker2 owner) {
        this.owner = owner;
        distanceFilter = new LocationHolder();
        locationFilter = new GpsFixFilter();
    }

    @Override
    public void onLocationChanged(Location location) {
        //-------------------------------------------------- gps 信号强度 --------------------------------------------------//
        int pace = LocationTracker2.classifyPace(owner, location.getAccuracy());
        // The listener hears about signal level only when the class derived from accuracy changes.
        if (pace != LocationTracker2.getPace(owner)) {
            LocationTracker2.setPace(owner, pace);
            if (LocationTracker2.getListener(owner) != null) {
                LocationTracker2.getListener(owner).onGPSSingalChanged(LocationTracker2.getPace(owner));
            }
        }

        //-------------------------------------------------- 生成 gpxline --------------------------------------------------//
        HYMotionStateEnum motionState = HYMotionManager.getInstance().getMotionState();
        // While stopped, ready or manually paused, fixes go straight to the listener and nothing
        // is recorded. With no listener they fall through to recording.
        if (motionState == HYMotionStateEnum.STOP || motionState == HYMotionStateEnum.READY || motionState == HYMotionStateEnum.MANUAL_PAUSE) {
            if (LocationTracker2.getListener(owner) != null) {
                LocationTracker2.getListener(owner).onGPSLocationChanged(location);
                return;
            }
        }

        // The first recorded fix must pass the filter, and later fixes are judged against the last
        // stored one.
        if (LocationTracker2.getLocation(owner) == null) {
            if (locationFilter != null) {
                if (!locationFilter.isReliableFix(location)) {
                    return;
                }
            }

            LocationTracker2.setLocation(owner, location);
            // setDistance stores a timestamp here, which timePassed is measured against.
            LocationTracker2.setDistance(owner, System.currentTimeMillis());
            if (LocationTracker2.getListener(owner) != null) {
                LocationTracker2.getListener(owner).onMotionStepRecord(location);
            }
        } else {
            long currentTime = System.currentTimeMillis();
            long timePassed = currentTime - LocationTracker2.getDistance(owner);
            double distancePassed = location.distanceTo(LocationTracker2.getLocation(owner));

            // Within 10 m and 10 ms, a fix is kept only if its accuracy beats the distance moved
            // or the previous fix's accuracy. An accuracy of 0 is never accepted on this path.
            if (distancePassed < 10 && timePassed < 10) {
                if (location.getAccuracy() > 0 && location.getAccuracy() < distancePassed) {
                    LocationTracker2.setLocation(owner, location);
                    LocationTracker2.setDistance(owner, currentTime);
                    if (LocationTracker2.getListener(owner) != null) {
                        LocationTracker2.getListener(owner).onMotionStepRecord(location);
                    }
                    if (LocationTracker2.getListener(owner) != null) {
                        LocationTracker2.getListener(owner).onMotionDistanceAdd(distancePassed);
                    }
                } else if (location.getAccuracy() > 0 && location.getAccuracy() < LocationTracker2.getLocation(owner).getAccuracy()) {
                    LocationTracker2.setLocation(owner, location);
                    LocationTracker2.setDistance(owner, currentTime);
                    if (LocationTracker2.getListener(owner) != null) {
                        LocationTracker2.getListener(owner).onMotionStepRecord(location);
                    }
                    if (LocationTracker2.getListener(owner) != null) {
                        LocationTracker2.getListener(owner).onMotionDistanceAdd(distancePassed);
                    }
                }
            } else {
                LocationTracker2.setLocation(owner, location);
                LocationTracker2.setDistance(owner, currentTime);
                if (LocationTracker2.getListener(owner) != null) {
                    LocationTracker2.getListener(owner).onMotionStepRecord(location);
                }
                // A jump over 3000 m still becomes the new position but adds no distance.
                if (distancePassed > 3000) {
                    return;
                }
                if (LocationTracker2.getListener(owner) != null) {
                    LocationTracker2.getListener(owner).onMotionDistanceAdd(distancePassed);
                }
            }
        }
    }
}
