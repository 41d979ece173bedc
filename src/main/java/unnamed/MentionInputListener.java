/*
 * When the user starts an @-mention in a RongCloud conversation, this opens
 * CustomMemberMentionedActivity. The conversation type's int value and the target id go in as
 * extras, and the method returns true in every case.
 */
package unnamed;

import android.content.Intent;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomMemberMentionedActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imlib.model.Conversation;

public final class MentionInputListener implements IMentionedInputListener {

    @Override
    public boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId) {
        Intent intent = new Intent(RongContext.getInstance(),
                CustomMemberMentionedActivity.class);
        intent.putExtra("conversationType", conversationType.getValue());
        intent.putExtra("targetId", targetId);
        // This flag is required because startActivity is called on RongContext rather than on an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RongContext.getInstance().startActivity(intent);
        return true;
    }
}
