/*
 * Timer task that calls showToast with the stored message when it fires. It runs on the Timer's
 * own thread, so showToast is called from that thread.
 */
package unnamed;

import com.kf5.sdk.ticket.ui.FeedBackActivity;

import java.util.TimerTask;

public class ToastTimerTask extends TimerTask {
    public final FeedBackActivity activity;

    public final String msg;

    public ToastTimerTask(FeedBackActivity activity, String msg){
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        activity.showToast(msg);
    }
}
