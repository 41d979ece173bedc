/*
 * Routes a tap on a user's portrait in a chat to a page chosen from the conversation type and the
 * user id. Every callback returns false, and the other four do nothing else.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public final class ConversationClickHandler implements RongIM.ConversationClickListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo info, String targetId) {
        boolean result;

        // info must be non-null; its user id, not targetId, decides where the tap goes.
        String userId = info.getUserId();

        if (TextUtils.isEmpty(userId)) {
            result = false;
        } else if (userId.contains("_feedback_service_account_")) {
            result = false;
        } else if (type == Conversation.ConversationType.PRIVATE) {
            ActivityNavigator.openUserHomePage(context, userId, null);
            result = false;
        } else {
            // Outside private chats nothing opens unless a user is logged in.
            // ConversationHelper.isPersonId then picks openFreshEntry, and any other id goes to
            // openFreshByRole with the role MEDIA.
            if (SystemManager.getInstance().getLoginUserInfo() != null) {
                if (ConversationHelper.isPersonId(userId)) {
                    ActivityNavigator.openFreshEntry(context, userId);
                } else {
                    ActivityNavigator.openFreshByRole(context, userId, "MEDIA");
                }
            }

            result = false;
        }

        return result;
    }

    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
