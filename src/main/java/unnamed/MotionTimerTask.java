/*
 * Timer task that measures the time since its previous run and reports it to the tracker's
 * listener as added motion time. Gaps longer than three minutes are dropped.
 */
package unnamed;

import java.util.TimerTask;

public class MotionTimerTask extends TimerTask {

    public final LocationTracker2 tracker;

    public MotionTimerTask(LocationTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {

        long motionDuration = 0;
        long currentTimeMills = System.currentTimeMillis();
        // A value of 1 or less means there was no previous tick, so the first run only records the
        // time. Example: a previous tick at 10,000 ms and a current time of 70,000 ms reports
        // 60,000 ms.
        if (tracker.elapsedTime > 1) {
            motionDuration = currentTimeMills - tracker.elapsedTime;
            tracker.elapsedTime = currentTimeMills;
        }

        // 本次运动时长大于三分钟，这次计时无效
        if (motionDuration > 3 * 60 * 1000) {
            motionDuration = 0;
        }

        tracker.elapsedTime = currentTimeMills;
        if (motionDuration == 0) {
            return;
        }

        if (tracker.listener != null) {
            tracker.listener.onMotionDurationAdd(motionDuration);
        }
    }


}
