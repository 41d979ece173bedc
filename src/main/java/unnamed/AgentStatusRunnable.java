/*
 * Handles an agent-status message for the chat activity. It first shows the IM input view, then
 * parses the message as JSON and reads its "status" field. An "online" status updates the queue
 * text. Any other value, including a missing field, marks the agent offline, sets the title and
 * shows the no-agent-online failure view.
 */
package unnamed;

import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class AgentStatusRunnable implements Runnable {
    public final KF5ChatActivity activity;
    public final String message;

    public AgentStatusRunnable(KF5ChatActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            activity.mXhsEmoticonsKeyBoard.showIMView();
            if (TextUtils.equals("online", JsonUtils.getString(JsonUtils.parseJsonObject(message), "status"))) {
                final String queueMsg = activity.getString(R.string.kf5_update_queue_desc);
                // With no messages loaded from the database, the queue text update is deferred by
                // 2000 ms through the list view; otherwise it is applied at once.
                if (activity.dbMessageCount == 0) {
                    activity.mListView.postDelayed(new QueueMessageRunnable(this, queueMsg), 2000L);
                } else {
                    activity.updateQueueMessage(queueMsg);
                }
            } else {
                activity.isAgentOnline = false;
                activity.setTitleContent(activity.getString(R.string.kf5_no_agent_online));
                activity.toggleNoAgentOnline(AgentFailureType.NO_AGENT_ONLINE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
