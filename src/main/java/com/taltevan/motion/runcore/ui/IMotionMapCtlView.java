package com.taltevan.motion.runcore.ui;

import android.location.Location;

import com.taltevan.motion.runcore.model.HYMotionPathPoint;

import java.util.List;

/**
 * The running screen's map, as the presenter updates it.
 */
public interface IMotionMapCtlView {

    void showMapViewToCenter(Location location);

    void updateGpsState(int gpsLevel);

    void showMotionPath(List<HYMotionPathPoint> currPoints);

    void showMotionSportPoint(HYMotionPathPoint motionPathPoint);
}
