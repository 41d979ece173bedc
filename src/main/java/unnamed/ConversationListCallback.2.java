package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes on the fetched conversations minus those the fragment filters out.
 */
public class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    public final CopyConversationListFragment fragment;
    public final IHistoryDataResultCallback callback;

    public ConversationListCallback(CopyConversationListFragment fragment, IHistoryDataResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        // With no callback the result is dropped.
        if (callback != null) {
            List<Conversation> conversationList = new ArrayList<>();
            // A null list yields an empty result, not an error.
            if (conversations != null) {
                for (Conversation conversation : conversations) {
                    // Filtering checks conversation type and target id together.
                    if (!fragment.shouldFilterConversation(conversation.getConversationType(), conversation.getTargetId())) {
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
}
