/*
 * Options-menu handler that removes the given conversation through RongIM.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;

public class ConversationRemoveListener implements OptionsPopupDialog.OnOptionsItemClickedListener {
    public final CopyConversationListFragment fragment;
    public final UIConversation uiConversation;
    
    public ConversationRemoveListener(CopyConversationListFragment fragment, UIConversation uiConversation) {
        this.fragment = fragment;
        this.uiConversation = uiConversation;
    }
    
    @Override
    public void onOptionsItemClicked(int which) {
        // The callbacks are nested: a removal callback wraps a clear callback, which wraps an
        // options listener built from the same fragment and conversation. The clicked index is not
        // read, so any option triggers removal.
        RongIM.getInstance().removeConversation(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), new ConversationRemoveCallback(new ConversationClearCallback(new ConversationOptionsListener(fragment, uiConversation))));
    }
}
