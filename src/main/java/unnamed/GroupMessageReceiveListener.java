/*
 * RongIM receive listener that returns true only for group messages whose target id is stored as 1
 * in SharedPrefsHelper. It returns false for every other message.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public final class GroupMessageReceiveListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int i) {
        return message.getConversationType() == Conversation.ConversationType.GROUP
                && SharedPrefsHelper.getInt(message.getTargetId()) == 1;
    }
}
