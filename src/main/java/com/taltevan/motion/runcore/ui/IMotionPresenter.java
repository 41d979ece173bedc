package com.taltevan.motion.runcore.ui;

import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionMin;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.HYMotionSetting;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;

import java.util.List;

/**
 * The running screen's presenter: it drives HYMotionManager and reads the current motion.
 */
public interface IMotionPresenter {

    void startMotion();

    void recoverMotion(HYMotion motion);

    void pauseMotion();

    void resumeMotion();

    void stopMotion();

    HYMotionStateEnum getMotionState();

    HYMotion getCurrentMotion();

    List<HYMotionKM> getMotionKms();

    List<HYMotionMin> getMotionMins();

    List<HYMotionPathPoint> getMotionPath();

    void changeMotionSettings(HYMotionSetting setting);

    void refreshDisplay();
}
