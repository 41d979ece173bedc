/*
 * Turns a comment posted from the comment dialog into a reply PkCommentEvent. The event is
 * published on the default EventBus, so subscribers elsewhere receive it without a reference to
 * the dialog.
 */
package unnamed;

import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import org.greenrobot.eventbus.EventBus;

public class CommentBackResultListener implements CommentDialogActivity.OnActivityResult {

    public final VoteDetailFragment fragment;

    public CommentBackResultListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setCommentBackResult(String id, String imgUrl, String content) {
        PkCommentEvent event = new PkCommentEvent();
        event.isReply = true;
        event.id = id;
        event.imgUrl = imgUrl;
        event.content = content;
        // pkUid is read from the fragment when the callback fires, so the event carries the
        // fragment's value at that moment.
        event.pkUid = fragment.pkUid;
        EventBus.getDefault().post(event);
    }
}
