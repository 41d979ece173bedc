/*
 * Timer task that moves its work onto the activity's UI thread through FooterHideRunnable, since
 * Timer runs tasks on a background thread.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;

import java.util.TimerTask;

public class HelpCenterTimerTask extends TimerTask{
    public final HelpCenterActivity activity;

    public HelpCenterTimerTask(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new FooterHideRunnable(this));
    }
}
