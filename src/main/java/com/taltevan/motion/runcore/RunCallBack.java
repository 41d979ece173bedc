package com.taltevan.motion.runcore;

import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionMin;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;

/**
 * What HYMotionManager tells its registered listeners while a motion runs.
 */
public interface RunCallBack {

    void onMotionStateChange(HYMotionStateEnum newState);

    void onRunInfoChange(long duration, double distance, double speed, int calories);

    void onLocationInfoChange(HYMotionPathPoint point);

    void onGPSStrenthChange(int newGpsStrength);

    void onKmsInfoChange(HYMotionKM kmInfo);

    void onMinsInfoChange(HYMotionMin minInfo);
}
