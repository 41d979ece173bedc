/*
 * Updates the chat screen once an agent lookup finishes. It clears the queue item, then sets the
 * online flag, the title and the keyboard mode from whether an agent was found.
 */
package unnamed;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.Agent;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class AgentOnlineRunnable implements Runnable {
    public final KF5ChatActivity activity;
    public final Agent agent;

    public AgentOnlineRunnable(KF5ChatActivity activity, Agent agent) {
        this.activity = activity;
        this.agent = agent;
    }

    @Override
    public void run() {
        // The queue item is removed on both paths, whether or not an agent was found.
        activity.removeQueueItemView();
        if (agent != null) {
            activity.isAgentOnline = true;
            activity.setTitleContent(agent.getDisplayName());
            activity.mXhsEmoticonsKeyBoard.showIMView();
        } else {
            activity.isAgentOnline = false;
            // With no agent, a robot-enabled chat shows the robot name and the AI keyboard view;
            // otherwise it shows the generic chat title with the IM view.
            if (BaseChatActivity.robotEnable) {
                activity.setTitleContent(activity.robotName);
                activity.mXhsEmoticonsKeyBoard.showAIView();
            } else {

                activity.setTitleContent(activity.getString(R.string.kf5_chat));

                activity.mXhsEmoticonsKeyBoard.showIMView();
            }
        }
    }
}
