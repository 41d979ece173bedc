/*
 * Reports the outcome of a request to change a conversation's pinned state. On success it shows a
 * short toast whose text depends on the conversation's current isTop flag; on error it does
 * nothing.
 */
package unnamed;

import android.widget.Toast;

import com.belnevia.solrifen.R;

import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;

public class TopToggleCallback extends RongIMClient.ResultCallback<Boolean> {

    public final ConversationHolder holder;

    public TopToggleCallback(ConversationHolder conversationHolder) {
        this.holder = conversationHolder;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // The Boolean result is ignored and the choice reads holder.uiConversation instead: a true
        // isTop shows the cancel-top string, otherwise the set-top string. The duration 0 is
        // Toast.LENGTH_SHORT.
        if (holder.uiConversation.isTop()) {
            Toast.makeText(RongContext.getInstance(), holder.owner.getString(R.string.rc_conversation_list_popup_cancel_top), 0).show();
        } else {
            Toast.makeText(RongContext.getInstance(), holder.owner.getString(R.string.rc_conversation_list_dialog_set_top), 0).show();
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
