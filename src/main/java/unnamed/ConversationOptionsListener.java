/*
 * Handles the option chosen in a conversation's popup. It asks RongIM for the conversation list of
 * that conversation's type, with the results going to a ConversationClearCallback, and removes the
 * gathered entry for that type from the fragment's adapter.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;

public class ConversationOptionsListener implements OptionsPopupDialog.OnOptionsItemClickedListener {
    public final CopyConversationListFragment fragment;
    public final UIConversation uiConversation;
    
    public ConversationOptionsListener(CopyConversationListFragment fragment, UIConversation uiConversation) {
        this.fragment = fragment;
        this.uiConversation = uiConversation;
    }
    
    @Override
    public void onOptionsItemClicked(int which) {
        RongIM.getInstance().getConversationList(new ConversationClearCallback(this), uiConversation.getConversationType());
        // This removal runs straight after the request is issued, without waiting for the
        // callback, so the list is updated before any result is handled.
        int remove = fragment.mAdapter.findGatheredItem(uiConversation.getConversationType());
        fragment.mAdapter.remove(remove);
        fragment.mAdapter.notifyDataSetChanged();
    }
}
