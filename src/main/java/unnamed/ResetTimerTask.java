/*
 * Timer task that checks how long ago the last sample arrived. Once more than 5000 ms have passed,
 * for example last sample at 10000 and now 15001, it cancels itself and zeroes the previous run
 * and the last run length.
 */
package unnamed;

import java.util.TimerTask;

public class ResetTimerTask extends TimerTask {
    public final StepResetTimer owner;
    public ResetTimerTask(StepResetTimer timer) {
        owner = timer;
    }
    @Override
    public void run() {
        if ((System.currentTimeMillis() - StepCounter.getLastSampleTime(owner.stepCounter)) > 5000) {
            cancel();
            StepCounter.setPreviousRun(owner.stepCounter, 0);
            StepCounter.setLastRunLength(owner.stepCounter, 0);
        }
    }
}
