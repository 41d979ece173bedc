/*
 * Callback for a RongIM conversation removal. When the client reports true, the same target id is
 * also removed from the custom conversation helper; a false result or an error changes nothing.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;

import io.rong.imlib.RongIMClient;

public class ConversationRemoveCallback extends RongIMClient.ResultCallback<Boolean> {

    public final ConversationClearCallback clearCallback;

    public ConversationRemoveCallback(ConversationClearCallback clearCallback) {
        this.clearCallback = clearCallback;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (aBoolean) {
            // 移除成功
            CustomConversationHelper.removeConversation(clearCallback.optionsListener.uiConversation.getConversationTargetId());
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }
}
