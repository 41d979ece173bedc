/*
 * Receives one conversation's unread count from RongIMClient and stores it on the conversation. It
 * redraws that row only if the row lies in first..last, then notifies the fragment. Errors are
 * ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;

public class ConversationUnreadCallback extends RongIMClient.ResultCallback<Integer> {

    public final CopyConversationListFragment fragment;
    public final UIConversation conversation;
    public final int position;
    public final int first;
    public final int last;

    public ConversationUnreadCallback(CopyConversationListFragment fragment,
                                      UIConversation conversation, int position, int first, int last) {
        this.fragment = fragment;
        this.conversation = conversation;
        this.position = position;
        this.first = first;
        this.last = last;
    }

    @Override
    public void onSuccess(Integer unReadCount) {
        conversation.setUnReadMessageCount(unReadCount);
        // Rows outside first..last have no child view, so for them only the stored count changes.
        if (position >= first && position <= last) {
            // Turns the adapter position into a child index. For example, position 12 with first
            // visible 10 and one header gives child 3, which getView rebinds in place.
            fragment.mAdapter.getView(position, fragment.mList.getChildAt(position - fragment.mList.getFirstVisiblePosition() + fragment.mList.getHeaderViewsCount()), fragment.mList);
        }
        fragment.onUnreadCountChanged();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
