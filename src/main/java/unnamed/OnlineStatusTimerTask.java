/*
 * A timer task that submits the ONLINE_TWO_M score for the current foreground activity through
 * ApiClient2. It then cancels the scheduler's timer and clears that field, so the timer does not
 * fire again.
 */
package unnamed;

import com.module.basis.ui.activity.BaseActivity;

import java.util.TimerTask;

public class OnlineStatusTimerTask extends TimerTask {
    public final DailyPopupScheduler scheduler;

    public OnlineStatusTimerTask(DailyPopupScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        ApiClient2.getInstance().submitScore(BaseActivity.getForegroundActivity(), "ONLINE_TWO_M", true);
        if (scheduler.timer != null) {
            scheduler.timer.cancel();
            scheduler.timer = null;
        }
    }
}
