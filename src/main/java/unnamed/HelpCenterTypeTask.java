/*
 * Timer task that, when it fires on the timer thread, posts a HideFooterRunnable to the activity's
 * UI thread, where view changes must run.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeActivity;

import java.util.TimerTask;

public class HelpCenterTypeTask extends TimerTask {
    public final HelpCenterTypeActivity activity;

    public HelpCenterTypeTask(HelpCenterTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HideFooterRunnable(this));
    }
}
