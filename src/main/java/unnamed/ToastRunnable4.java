/*
 * Shows a given message as a toast on the chat activity when run.
 */
package unnamed;

import com.kf5.sdk.im.ui.KF5ChatActivity;

public class ToastRunnable4 implements Runnable {
    public final KF5ChatActivity activity;
    public final String msg;

    public ToastRunnable4(KF5ChatActivity chatActivity, String msg2) {
        activity = chatActivity;
        msg = msg2;
    }

    @Override
    public void run() {
        // Can be posted to the activity's thread.
        activity.showToast( msg);
    }
}
