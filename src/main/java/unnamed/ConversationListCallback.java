package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.common.RLog;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationListCallback implements IHistoryDataResultCallback<List<Conversation>> {
    public final CopyConversationListFragment owner;

    public ConversationListCallback(CopyConversationListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List<Conversation> callbackList) {
        // An empty list is handled like null. The owner is flagged as shown without connection,
        // and the connection status is logged.
        if (callbackList != null && callbackList.size() > 0) {

            owner.makeUiConversationList(callbackList);
            RLog.d(owner.TAG, "getConversationList : listSize = " + callbackList.size());
            owner.mAdapter.notifyDataSetChanged();
            owner.onUnreadCountChanged();
        } else {
            RLog.e(owner.TAG, "getConversationList return null " + RongIMClient.getInstance().getCurrentConnectionStatus());
            owner.isShowWithoutConnected = true;
        }

        // Runs for data, empty and error alike, so loading always finishes with leftOfflineMsg.
        owner.onFinishLoadConversationList(owner.leftOfflineMsg);
    }

    @Override
    public void onError() {
        RLog.e(owner.TAG, "getConversationList Error");
        owner.onFinishLoadConversationList(owner.leftOfflineMsg);
    }
}
