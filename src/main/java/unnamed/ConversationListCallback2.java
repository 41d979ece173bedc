/*
 * Receives the Rong IM conversation list, hands it to the fragment for display and then starts a
 * tribe-list request. The request's subscriber gets this callback and the same list. A failure is
 * only logged.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomConListFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新会话列表
 */
public class ConversationListCallback2 extends RongIMClient.ResultCallback<List<Conversation>> {


    public final CustomConListFragment fragment;

    public ConversationListCallback2(CustomConListFragment customConListFragment) {
        this.fragment = customConListFragment;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        DebugLog.error("CustomConListFragment", "刷新会话列表失败:" + errorCode);
    }

    @Override
    public void onSuccess(List<Conversation> list) {
        // A null result becomes an empty list, so both the fragment refresh and the tribe request
        // always receive a list.
        if (list == null) {
            list = new ArrayList<>(5);
        }
        this.fragment.refreshConversionListCore(list);
        // The same list is passed on, so the tribe-list result can be combined with the
        // conversations that were just shown.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeList(), new TribeListSubscriber(this, list));
    }
}
