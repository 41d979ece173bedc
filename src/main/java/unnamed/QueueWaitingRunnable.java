/*
 * Switches the chat screen's title to the queue-waiting text and shows the queue-update message.
 * It waits 2000 ms first when dbMessageCount is 0 and shows the message at once otherwise. Any
 * exception is printed and dropped.
 */
package unnamed;

import com.kf5.sdk.R;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class QueueWaitingRunnable implements Runnable{
    public final KF5ChatActivity activity;

    public QueueWaitingRunnable(KF5ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.setTitleContent(activity.getString(R.string.kf5_queue_waiting));
            final String desc = activity.getString(R.string.kf5_update_queue_desc);
            if (activity.dbMessageCount == 0) {
                activity.mListView.postDelayed(new UpdateQueueMessageRunnable(QueueWaitingRunnable.this,desc), 2000);
            } else {
                activity.updateQueueMessage(desc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
