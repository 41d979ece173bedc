/*
 * Callback for a conversation lookup that places the returned conversation at its computed spot in
 * the fragment's list. On success it wraps the conversation for display, removes any entry with
 * the same type and target id, inserts the new entry at the position getPosition returns, and
 * refreshes the adapter. A null result or an error changes nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationResultCallback extends RongIMClient.ResultCallback<Conversation> {
    public final CopyConversationListFragment fragment;

    public ConversationResultCallback(CopyConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        if (conversation != null) {
            UIConversation uiConversation = UIConversation.obtain(fragment.getActivity(), conversation, false);
            int savedPos = fragment.mAdapter.findPosition(conversation.getConversationType(), conversation.getTargetId());
            // Removing first keeps one entry per conversation; a negative position means none was
            // listed.
            if (savedPos >= 0) {
                fragment.mAdapter.remove(savedPos);
            }
            int newPos = fragment.getPosition(uiConversation);
            fragment.mAdapter.add(uiConversation, newPos);
            fragment.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
