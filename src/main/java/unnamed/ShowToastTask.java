/*
 * Timer task that, when the timer fires it, shows the stored message through the activity's toast
 * method.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeDetailsActivity;

import java.util.TimerTask;

public class ShowToastTask extends TimerTask {

    public final  HelpCenterTypeDetailsActivity activity;
    public final String msg;

    public ShowToastTask(HelpCenterTypeDetailsActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        activity.showToast(msg);
    }
}
