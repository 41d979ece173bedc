/*
 * Tracks a motion session by combining location updates with a once-per-second timer task and,
 * while running, a partial wake lock and a disabled keyguard. start begins locating and starts the
 * timer. onMotionStateChanged then drives the lifecycle: a manual pause stops the timer and clears
 * position and distance; stop also ends locating and releases both locks; running restarts the
 * timer and takes the locks. The location callback and the timer task are both built with this
 * tracker.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.location.Location;
import android.os.PowerManager;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;

import java.util.Timer;

public class LocationTracker2 {

    public Context mContext;
    public MotionTrackingListener listener;
    // 手机位置监听
    public LocationService2 locationManager;
    // 配速
    public int pace = -1;
    /**
     * Set back to null by stopLocating and on a manual pause.
     */
    public Location location;
    // 距离
    public long distance = 0l;

    @SuppressWarnings("unused")
    public boolean enabled = true;

    @SuppressWarnings("unused")
    public int sampleCount = 0;

    public Timer timer = null;
    // 经过时间
    public long elapsedTime = 0l;
    public long lastSampleTime = -1l;

    public PowerManager.WakeLock wakeLock;// 电源控制对象
    public KeyguardManager.KeyguardLock keyguardLock;// 键盘锁对象

    public LocationTracker2(Context context) {
        mContext = context;
    }

    public void start() {
        // 启动定位
        startLocating();
        // 启动计时器
        startTimer();
    }

    public Location getLocation() {
        return location;
    }

    /*
     * 位置监听
     */
    public LocationCallback locationCallback = new LocationTracker(this);

    /*
     * 启动位置监听，并设置回调函数（采集位置信息）
     */
    public final void startLocating() {
        // The location service is created lazily from the stored context and kept until
        // stopLocating sets it back to null.
        if (locationManager == null) {
            locationManager = new LocationHelper(mContext);
        }
        locationManager.startLocation();
        locationManager.setListener(locationCallback);
    }

    /**
     * Performs the same steps as startLocating: it reuses or creates the service, starts it, and
     * attaches the same callback.
     */
    public void requestLocation() {
        if (locationManager == null) {
            locationManager = new LocationHelper(mContext);
        }
        locationManager.startLocation();
        locationManager.setListener(locationCallback);
    }

    /*
     * 停止位置监听
     */
    public final void stopLocating() {
        if (locationManager != null) {
            locationManager.stopLocation();
            locationManager = null;
        }
        // Distance and the last location are reset even when no location service was running.
        distance = 0;
        location = null;
    }

    /*
     * 停止计时器
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // elapsedTime returns to 0 whenever the timer stops, and startTimer always stops it first,
        // so every restart counts from zero.
        elapsedTime = 0;
    }

    /*
     * 重置计时器
     */
    public final void startTimer() {
        // Stopping first cancels any running timer, so at most one MotionTimerTask is scheduled at
        // a time.
        stopTimer();
        if (timer != null)
            return;
        timer = new Timer();
        // The first run happens immediately (delay 0), then every 1000 ms on the timer's own
        // background thread.
        timer.schedule(new MotionTimerTask(this), 0, 1000);
    }

    /**
     * 获得休眠锁
     */
    public final void acquireWakeLock() {
        // Falls back to the motion manager's context when the tracker was built without one.
        if (mContext == null)
            mContext = HYMotionManager.getInstance().getContext();

        // Each lock is created once and then reused. The wake lock is acquired only when it is
        // newly created, so repeated RUNNING states do not acquire it again.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LocationTracker2.class.getSimpleName());
            wakeLock.acquire();
        }

        if (keyguardLock == null) {
            KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
            keyguardLock = keyguardManager.newKeyguardLock("unLock");
        }
        // disableKeyguard runs on every call, even when the keyguard lock already existed.
        keyguardLock.disableKeyguard();

    }

    /**
     * 释放休眠锁
     */
    public final void releaseWakeLock() {
        if (wakeLock != null) {
            // Releasing only when held avoids the exception that release() throws on a lock that
            // is not held.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }

        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
            keyguardLock = null;
        }
    }

    public void onMotionStateChanged(HYMotionStateEnum motionState) {
        // A manual pause leaves location updates and both locks active; only the timer, the
        // location and the distance are cleared.
        if (motionState == HYMotionStateEnum.MANUAL_PAUSE) {
            // 清除位置，清除计时器
            stopTimer();
            location = null;
            distance = 0l;
            return;
        }

        if (motionState == HYMotionStateEnum.STOP) {
            stopTimer();
            // 停止定位
            stopLocating();
            // 释放休眠锁
            releaseWakeLock();
            return;
        }

        // Any other state leaves the tracker unchanged.
        if (motionState == HYMotionStateEnum.RUNNING) {
            startTimer();
            // 获取休眠锁
            acquireWakeLock();
        }
    }

    @SuppressWarnings("unused")
    public void onMotionChanged(HYMotion motion) {

    }

    public void setListener(MotionTrackingListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a velocity to a class from 1 to 4 using strict thresholds. Above 148 gives 1, above 100
     * gives 2, above 30 gives 3, and anything else, including exactly 30, gives 4. For example,
     * 120 gives 2 and 100 gives 3.
     */
    public final int classifyPace(float velocity) {

        int pace = 4;
        if (velocity > 148) {
            return 1;
        } else if (velocity > 100) {
            return 2;
        } else if (velocity > 30) {
            return 3;
        } else {
            return pace;
        }

    }
}
