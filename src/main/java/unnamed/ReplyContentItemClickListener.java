package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;

/**
 * Tap on the text of a reply in a post's comment list: starts a reply to that reply.
 */
public class ReplyContentItemClickListener implements CommentViewForFreshCommentReply.OnItemClickListener {
    public final CommentReplyDelegate delegate;
    public final Comment replyBean;

    public ReplyContentItemClickListener(CommentReplyDelegate delegate, Comment replyBean) {
        this.delegate = delegate;
        this.replyBean = replyBean;
    }

    @Override
    public void onItemClick() {
        if (delegate.replyListener != null) {
            delegate.replyListener.onReply(replyBean);
        }
    }
}
