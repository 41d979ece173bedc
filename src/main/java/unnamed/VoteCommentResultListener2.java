/*
 * Delivers a comment posted from CommentDialogActivity back to the vote screen. A
 * commentSuccessListener registered on VoteLogic takes precedence. Otherwise the id, user image
 * and content are packed with the logic's pkUid into a PkCommentEvent and posted on the default
 * EventBus.
 */
package unnamed;

import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;

import org.greenrobot.eventbus.EventBus;

public class VoteCommentResultListener2 implements CommentDialogActivity.OnActivityResult {
    public final VoteLogic logic;

    public VoteCommentResultListener2(VoteLogic logic) {
        this.logic = logic;
    }

    @Override
    public void setCommentBackResult(String id, String userImage, String content) {
        // Only one path runs: when a listener is set, no event is posted.
        if (logic.commentSuccessListener != null) {
            logic.commentSuccessListener.onCommentSuccess(id, userImage, content);
        } else {
            PkCommentEvent commentEvent = new PkCommentEvent();
            commentEvent.id = id;
            commentEvent.imgUrl = userImage;
            commentEvent.content = content;
            commentEvent.pkUid = logic.pkUid;
            EventBus.getDefault().post(commentEvent);
        }
    }
}
