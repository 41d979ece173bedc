package com.taltevan.motion.runcore.ui;

import com.taltevan.motion.runcore.model.HYMotionStateEnum;

/**
 * The running screen's figures and controls, as the presenter updates them.
 */
public interface IMotionCtlView {

    void updateMotionInfos(long duration, double distance, double currSpeed, double calorie);

    void initialMotionView();

    void updateMotionStatus(HYMotionStateEnum motionStateEnum);

    void updateGpsState(int gpsLevel);
}
