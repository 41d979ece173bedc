/*
 * Result callback that moves one conversation to its proper row in the fragment's list adapter and
 * then refreshes the unread count. A null result or an error leaves the list as it was.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationUpdateCallback extends RongIMClient.ResultCallback<Conversation> {
    public final CopyConversationListFragment fragment;

    public ConversationUpdateCallback(CopyConversationListFragment CopyConversationListFragment) {
        fragment=CopyConversationListFragment;
    }
@Override
public void onSuccess(Conversation conversation) {

    if (conversation != null) {
        UIConversation uiConversation = UIConversation.obtain(fragment.getActivity(), conversation, false);
        // Drop the existing entry before re-inserting it at its new position
        int pos = fragment.mAdapter.findPosition(conversation.getConversationType(), conversation.getTargetId());
        // A negative position means no row matched, so the conversation is simply inserted.
        if (pos >= 0) {
            fragment.mAdapter.remove(pos);
        }
        // Computed after the removal, so getPosition sees the list without the old row.
        int newPost = fragment.getPosition(uiConversation);
        fragment.mAdapter.add(uiConversation, newPost);
        // The whole list is redrawn once, after both the removal and the insert.
        fragment.mAdapter.notifyDataSetChanged();
        fragment.onUnreadCountChanged();
    }
}

@Override
public void onError(RongIMClient.ErrorCode errorCode) {

}


}
