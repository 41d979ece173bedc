/*
 * Links the motion manager singleton to two optional views: a running-stats view and a map view.
 * The constructor registers the presenter as the manager's callback, and stopMotion unregisters
 * it, so updates flow only between those two calls. Control calls (start, pause, resume, stop,
 * settings) go straight to the manager. Callbacks may arrive off the UI thread, so every view
 * update is posted to a main-looper Handler. Each update first checks that its view has been set.
 */
package com.solvelor.hyrun.ui.run.motion;

import android.os.Handler;
import android.os.Looper;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.RunCallBack;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionMin;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.HYMotionSetting;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;
import com.taltevan.motion.runcore.ui.IMotionCtlView;
import com.taltevan.motion.runcore.ui.IMotionMapCtlView;
import com.taltevan.motion.runcore.ui.IMotionPresenter;

import java.util.List;

public class MotionPresenter implements IMotionPresenter, RunCallBack {

    /**
     * May be null until setMotionView is called; each use checks it first.
     */
    public IMotionCtlView mRunRideView; // 正在跑步
    public IMotionMapCtlView mMapView; // 地图跑步
    /**
     * Bound to the main looper so runnables posted from manager callbacks run on the UI thread.
     */
    public Handler mainHandler;

    public MotionPresenter() {
        mainHandler = new Handler(Looper.getMainLooper());
        // This is the only place the presenter registers, so after stopMotion the same instance
        // gets no further callbacks even if a motion is started again.
        HYMotionManager.getInstance().registerCallback(this);
    }

    public void setMotionView(IMotionCtlView view) {
        mRunRideView = view;
    }

    public void setMotionMapView(IMotionMapCtlView mapView) {
        mMapView = mapView;
    }

    /**
     * 主动开始一场运动
     * 需要设置状态
     */
    @Override
    public void startMotion() {
        // The new motion is created before its state is set to RUNNING.
        HYMotionManager.getInstance().startNewMotion();
        HYMotionManager.getInstance().changeRunStat(HYMotionStateEnum.RUNNING);
    }

    @Override
    public void recoverMotion(HYMotion motion) {
        HYMotionManager.getInstance().resumedMotion(motion);
        // 将状态切换回正常
        HYMotionManager.getInstance().changeRunStat(HYMotionStateEnum.RUNNING);
        // 回显运动路径到地图上
        if (mMapView == null) return;
        // The path is fetched by the restored motion's id and held in a final local so the posted
        // runnable can draw it; no path means nothing is drawn.
        final List<HYMotionPathPoint> points = HYMotionManager.getInstance().getMotionPoints(motion.motion_id);
        if (points == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mMapView.showMotionPath(points);
            }
        });
    }

    @Override
    public void pauseMotion() {
        HYMotionManager.getInstance().changeRunStat(HYMotionStateEnum.MANUAL_PAUSE);
    }

    @Override
    public void resumeMotion() {
        HYMotionManager.getInstance().changeRunStat(HYMotionStateEnum.RUNNING);
    }

    @Override
    public void stopMotion() {
        HYMotionManager.getInstance().stopMotion();
        // Stop comes before unregistering, so any callbacks produced while stopping can still
        // reach the views.
        HYMotionManager.getInstance().unregisterCallback(this);
    }

    @Override
    public HYMotionStateEnum getMotionState() {
        return HYMotionManager.getInstance().getMotionState();
    }

    @Override
    public HYMotion getCurrentMotion() {
        return HYMotionManager.getInstance().getCurrMotion();
    }

    @Override
    public List<HYMotionKM> getMotionKms() {
        // With no current motion, this and the next two getters return null without asking the
        // manager for lists.
        final HYMotion motion = HYMotionManager.getInstance().getCurrMotion();
        if (motion == null) return null;
        else return HYMotionManager.getInstance().getMotionKMs(motion.motion_id);
    }

    @Override
    public List<HYMotionMin> getMotionMins() {
        final HYMotion motion = HYMotionManager.getInstance().getCurrMotion();
        if (motion == null) return null;
        else return HYMotionManager.getInstance().getMotionMins(motion.motion_id);
    }

    @Override
    public List<HYMotionPathPoint> getMotionPath() {
        final HYMotion motion = HYMotionManager.getInstance().getCurrMotion();
        if (motion == null) return null;
        else return HYMotionManager.getInstance().getMotionPoints(motion.motion_id);
    }

    @Override
    public void changeMotionSettings(HYMotionSetting setting) {
        HYMotionManager.getInstance().changeMotionSettsing(setting);
    }

    /**
     * 刷新展示的信息
     * 需要 清晰的 runstat 来告知展示状态
     */
    @Override
    public void refreshDisplay() {
        // Only the running-stats view is refreshed; the map view is not touched here.
        if (null == mRunRideView) return;
        final HYMotion motion = getCurrentMotion();
        // No current motion resets the view to its initial state instead of showing stats.
        if (null == motion) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRunRideView.initialMotionView();
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // getMotionState() is called inside the runnable, so it reads the state when
                    // the post runs, while the motion fields below come from the motion object
                    // captured earlier.
                    mRunRideView.updateMotionStatus(getMotionState());
                    mRunRideView.updateGpsState(2);
                    mRunRideView.updateMotionInfos(motion.motion_duration, motion.motion_distance, motion.motion_ava_speed, motion.motion_calorie);
                }
            });
        }
    }

    private void notifyViewChangeState() {
        // The state is read on the calling thread before posting, so the view receives the state
        // as it was when the callback fired.
        final HYMotionStateEnum curState = HYMotionManager.getInstance().getMotionState();
        if (mRunRideView != null) {
            // 修改状态
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRunRideView.updateMotionStatus(curState);
                }
            });
        }
    }

    @Override
    public void onGPSStrenthChange(final int newGpsStrength) {
        if (mRunRideView != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRunRideView.updateGpsState(newGpsStrength);
                }
            });
        }
    }

    @Override
    public void onLocationInfoChange(final HYMotionPathPoint point) {
        if (mMapView != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMapView.showMotionSportPoint(point);
                }
            });
        }
    }

    @Override
    public void onRunInfoChange(final long duration, final double distance, final double speed, final int calories) {
        if (mRunRideView != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRunRideView.updateMotionInfos(duration, distance, speed, calories);
                }
            });
        }
    }

    @Override
    public void onMotionStateChange(HYMotionStateEnum newState) {
        // The newState argument is not used; the state is re-read from the manager.
        notifyViewChangeState();
    }

    @Override
    public void onKmsInfoChange(HYMotionKM kmInfo) {

    }

    @Override
    public void onMinsInfoChange(HYMotionMin minInfo) {

    }
}
