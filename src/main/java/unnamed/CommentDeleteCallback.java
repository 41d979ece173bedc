/*
 * Handles the server reply to deleting a comment on a vote detail screen. On success it drops the
 * comment locally and announces the change; on failure it shows the API error message.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import org.greenrobot.eventbus.EventBus;

public class CommentDeleteCallback extends ApiErrorSubscriber<Object> {
    public final VoteDetailFragment fragment;
    public final Comment comment;

    public CommentDeleteCallback(VoteDetailFragment fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        fragment.alertWarn(getApiErrorMsg(t));
    }

    @Override
    public void onNextDo(Object s) {
        // The fragment's list, adapter and background are updated in this order, so an emptied
        // list shows its empty background. Other subscribers then learn of the change through an
        // event carrying pkUid.
        fragment.commentList.remove(comment);
        fragment.commentAdapter.notifyDataSetChanged();
        fragment.handleBgByList();
        PkCommentEvent event = new PkCommentEvent();
        event.pkUid = fragment.pkUid;
        EventBus.getDefault().post(event);
    }
}
