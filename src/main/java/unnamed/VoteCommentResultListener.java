/*
 * Converts a comment dialog's result into a PkCommentEvent and posts it on the default EventBus,
 * so any registered subscriber can react.
 */
package unnamed;

import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import org.greenrobot.eventbus.EventBus;

public class VoteCommentResultListener implements CommentDialogActivity.OnActivityResult {
    public final VoteDetailFragment fragment;

    public VoteCommentResultListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setCommentBackResult(String id, String imgUrl, String content) {
        PkCommentEvent event = new PkCommentEvent();
        event.id = id;
        // Results from this dialog are always marked as top-level comments, not replies.
        event.isReply = false;
        event.imgUrl = imgUrl;
        event.content = content;
        // Tags the event with the vote detail fragment's current pkUid.
        event.pkUid = fragment.pkUid;
        EventBus.getDefault().post(event);
    }
}
