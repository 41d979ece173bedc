/*
 * Runnable that, when run, asks the held chat activity to refresh its data.
 */
package unnamed;

import com.kf5.sdk.im.ui.KF5ChatActivity;

public class ChatRefreshRunnable2 implements Runnable {

    public final KF5ChatActivity activity;

    public ChatRefreshRunnable2(KF5ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshData();
    }
}
