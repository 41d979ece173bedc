/*
 * Takes a looked-up conversation and refreshes the fragment's list with it: a null result is only
 * logged, otherwise any entry with the same type and target is removed and a new one is inserted
 * where the fragment places it, then the adapter redraws.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.common.RLog;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationResultCallback2 extends RongIMClient.ResultCallback<Conversation> {
    public final CopyConversationListFragment fragment;

    public ConversationResultCallback2(CopyConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        if(conversation == null){
            RLog.d(fragment.TAG, "onEventMainThread getConversation : onSuccess, conversation = null");
            return;
        }
        UIConversation uiConversation = UIConversation.obtain(fragment.getActivity(), conversation, false);

        //判断是否已经有
        int position = fragment.mAdapter.findPosition(conversation.getConversationType(), conversation.getTargetId());

        if(position >= 0){
            fragment.mAdapter.remove(position);
        }

        // The position is computed after the removal, so the index fits the shortened list and
        // only one entry per conversation remains.
        position = fragment.getPosition(uiConversation);
        fragment.mAdapter.add(uiConversation, position);
        fragment.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
