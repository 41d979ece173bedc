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
        // A stored value of 1 or less counts as no earlier tick, so the first run only records the
        // current time.
        if (LocationTracker2.getElapsedTime(tracker) > 1) {
            motionDuration = currentTimeMills - LocationTracker2.getElapsedTime(tracker);
            LocationTracker2.setElapsedTime(tracker, currentTimeMills);
        }

        // 本次运动时长大于三分钟，这次计时无效
        if (motionDuration > 3 * 60 * 1000) {
            motionDuration = 0;
        }

        // The timestamp always moves forward, even for a dropped gap, so the next interval is
        // measured from now.
        LocationTracker2.setElapsedTime(tracker, currentTimeMills);
        if (motionDuration == 0) {
            return;
        }

        if (LocationTracker2.getListener(tracker) != null) {
            LocationTracker2.getListener(tracker).onMotionDurationAdd(motionDuration);
        }
    }


}
