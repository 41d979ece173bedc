/*
 * Marks the chat screen's agent as offline, hides its loading indicator and sets the title to the
 * not-connected string.
 */
package unnamed;

import com.kf5.sdk.R;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class AgentOfflineRunnable implements Runnable {
    public final KF5ChatActivity chatActivity;

    public AgentOfflineRunnable(KF5ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void run() {
        chatActivity.isAgentOnline = false;
        chatActivity.hideLoading();
        chatActivity.setTitleContent(chatActivity.getString(R.string.kf5_not_connected));
    }
}
