/*
 * Applies a chat's state to a KF5ChatActivity. It first loads robot data, shows the allocating
 * title, removes the queue item view and refreshes the presenter's chat state. It then picks the
 * title and keyboard panel from the status string. Any other status leaves the allocating title in
 * place.
 */
package unnamed;

import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.Chat;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class ChatStatusRunnable implements Runnable
{

    public final KF5ChatActivity activity;
    public final Chat chat;

    public ChatStatusRunnable(KF5ChatActivity activity, Chat chat)
    {
        this.activity = activity;
        this.chat = chat;
    }

    @Override
    public void run()
    {
        // Any exception is printed and swallowed, so the screen can be left half-updated. Examples
        // are a presenter that is not a ChatPresenter, or getAgent returning null while the status
        // is chatting.
        try
        {
            // A null chat makes run do nothing.
            if ( chat != null )
            {
                // The status is read before any of the activity calls below run.
                String chatStatus = chat.getStatus();
                activity.initRobotData(chat);
                activity.setTitleContent(activity.getString(R.string.kf5_allocating));
                activity.removeQueueItemView();
                ((ChatPresenter) activity.presenter).refreshChatState();
                // For a chatting status, the agent is marked online and the screen title becomes
                // the agent's display name.
                if ( TextUtils.equals("chatting", chatStatus) )
                {
                    activity.isAgentOnline = true;
                    activity.setTitleContent(chat.getAgent().getDisplayName());
                    activity.mXhsEmoticonsKeyBoard.showIMView();
                }
                else if ( TextUtils.equals("queue", chatStatus) )
                {
                    // For a queue status, agents are requested again and the IM panel is shown,
                    // with isAgentOnline left false.
                    activity.aiToGetAgents();
                    activity.mXhsEmoticonsKeyBoard.showIMView();
                    activity.isAgentOnline = false;
                }
                else if ( TextUtils.equals("none", chatStatus) )
                {
                    activity.isAgentOnline = false;
                    // robotEnable is a static flag on BaseChatActivity, shared by every chat
                    // activity. When it is set, the robot panel is shown under robotName.
                    // Otherwise the stored temporary-message preference chooses between requesting
                    // an agent and showing the temporary-message view.
                    if ( BaseChatActivity.robotEnable )
                    {
                        activity.setTitleContent(activity.robotName);
                        activity.mXhsEmoticonsKeyBoard.showAIView();
                    }
                    else
                    {
                        if ( !ImSharedPreferences.isTemporaryMessageFirst(activity.mActivity) )
                        {
                            activity.aiToGetAgents();
                            activity.mXhsEmoticonsKeyBoard.showIMView();
                        }
                        else
                        {
                            activity.setTitleContent(activity.getString(R.string.kf5_chat));
                            activity.mXhsEmoticonsKeyBoard.showTemporaryMessageView();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
