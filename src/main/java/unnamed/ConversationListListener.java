/*
 * Handles clicks in the chat conversation list. A conversation click records an analytics event
 * with a fixed label and opens the conversation by its target id. A portrait click opens the
 * conversation for the given id. Both long clicks do nothing and return false.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMsgEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

public final  class ConversationListListener implements RongIM.ConversationListBehaviorListener{
    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        // The event is tracked before opening, so it is recorded even if opening fails.
        ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(), new ClickMsgEventProperty("消息详情").toJsonObject());
        return RongCloudUtils.openConversation(context, uiConversation.getConversationTargetId());
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Here the id comes straight from the string argument, not from a UIConversation.
        return RongCloudUtils.openConversation(context,s);
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }
}
