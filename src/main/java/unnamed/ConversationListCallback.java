/*
 * Plays two roles for CopyConversationListFragment. As a RongIMClient result callback, it drops
 * conversations the fragment's shouldFilterConversation rejects and hands the rest to a wrapped
 * history callback. As a history callback itself, it pushes a list into the fragment's adapter and
 * unread count. Both UI-side methods end with onFinishLoadConversationList.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.common.RLog;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>>
        implements IHistoryDataResultCallback<List<Conversation>> {
    public final CopyConversationListFragment owner;
    public IHistoryDataResultCallback callback;

    public ConversationListCallback(CopyConversationListFragment owner) {
        this.owner = owner;
    }

    public ConversationListCallback(CopyConversationListFragment fragment, IHistoryDataResultCallback callback) {
        this.owner = fragment;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        // With no wrapped callback, as after the one-argument constructor, results and errors from
        // the IM client are dropped.
        if (callback != null) {
            List<Conversation> conversationList = new ArrayList<>();
            // A null list still produces an empty list, so the wrapped callback gets onResult.
            if (conversations != null) {
                for (Conversation conversation : conversations) {
                    if (!owner.shouldFilterConversation(conversation.getConversationType(), conversation.getTargetId())) {
                        conversationList.add(conversation);
                    }
                }
            }
            callback.onResult(conversationList);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onResult(List<Conversation> callbackList) {
        // An empty or null list is handled like a failed load: the connection status is logged and
        // the fragment is flagged to show its not-connected state.
        if (callbackList != null && callbackList.size() > 0) {

            owner.makeUiConversationList(callbackList);
            RLog.d(owner.TAG, "getConversationList : listSize = " + callbackList.size());
            owner.mAdapter.notifyDataSetChanged();
            owner.onUnreadCountChanged();
        } else {
            RLog.e(owner.TAG, "getConversationList return null " + RongIMClient.getInstance().getCurrentConnectionStatus());
            owner.isShowWithoutConnected = true;
        }

        // Runs on both branches, so the fragment finishes loading even when no conversations came
        // back.
        owner.onFinishLoadConversationList(owner.leftOfflineMsg);
    }

    @Override
    public void onError() {
        RLog.e(owner.TAG, "getConversationList Error");
        owner.onFinishLoadConversationList(owner.leftOfflineMsg);
    }
}
