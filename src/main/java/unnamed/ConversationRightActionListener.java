package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.campus.im.ContactSettingActivity;
import com.belnevia.solrifen.campus.im.tribe.TribeInfoActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imlib.model.Conversation;

/**
 * The title bar's right action of a chat: a group chat opens the group's info page, a private
 * chat the contact's settings.
 */
public class ConversationRightActionListener implements TitleBar.RightActionClickListener {
    public final RongConActivity activity;
    public final Conversation.ConversationType conversationType;

    public ConversationRightActionListener(RongConActivity activity, Conversation.ConversationType conversationType) {
        this.activity = activity;
        this.conversationType = conversationType;
    }

    @Override
    public void onClick(View view) {
        if (conversationType == Conversation.ConversationType.GROUP) {
            Intent intent = new Intent(activity, TribeInfoActivity.class);
            intent.putExtra("tribe_id", activity.mTargetId);
            activity.startActivity(intent);
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            activity.startActivity(ContactSettingActivity.getContactSettingActivityIntent(activity, activity.mTargetId, conversationType));
        }
    }
}
