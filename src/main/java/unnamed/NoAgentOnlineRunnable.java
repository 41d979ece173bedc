/*
 * Runnable that defers the activity's no-agent-online toggle, keeping the failure type until it
 * runs.
 */
package unnamed;

import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class NoAgentOnlineRunnable implements Runnable {
    public final KF5ChatActivity activity;
    public final AgentFailureType type;

    public NoAgentOnlineRunnable(KF5ChatActivity activity, AgentFailureType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        activity.toggleNoAgentOnline(type);
    }
}
