/*
 * Updates one conversation row in CopyConversationListFragment after RongIMClient returns
 * conversations for targetId. It builds a UIConversation from the list, removes any row with the
 * same type and target, inserts the new row where the fragment places it, redraws the list, and
 * updates the unread count. Failures are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 获取会话回调
 */
public class ConversationRefreshCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    public final CopyConversationListFragment fragment;
    public final String targetId;

    public ConversationRefreshCallback(CopyConversationListFragment fragment, String targetId) {
        this.fragment = fragment;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        // A null or empty result leaves the list and the unread count untouched.
        if (conversations != null && conversations.size() > 0) {
            UIConversation uiConv = this.fragment.makeUIConversation(conversations);
            int p = this.fragment.mAdapter.findPosition(uiConv.getConversationType(), targetId);
            // A negative position means no row exists yet for this target, so the new row is only
            // added.
            if (p >= 0) {
                this.fragment.mAdapter.remove(p);
            }

            // Removal happens first, so getPosition sees the list without the old row and the
            // conversation ends up listed once.
            int newPos = this.fragment.getPosition(uiConv);
            this.fragment.mAdapter.add(uiConv, newPos);
            this.fragment.mAdapter.notifyDataSetChanged();
            this.fragment.onUnreadCountChanged();
        }
    }

    /**
     * Errors leave the current list as it is.
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
