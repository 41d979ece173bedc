/*
 * Timer job that acts only when the step manager holds more than zero steps. It then stamps
 * today's record with the current time as its finish time and saves it asynchronously.
 */
package unnamed;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final StepCounterManager owner;

    public CountdownTask(StepCounterManager manager) {
        this.owner = manager;
    }

    @Override
    public void run() {
        if (StepCounterManager.getSteps(this.owner) > 0) {
            StepCounterManager.loadTodayRecord(this.owner).setFinishTime(System.currentTimeMillis());
            this.owner.saveRecordAsync(false);
        }
    }
}
