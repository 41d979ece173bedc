/*
 * Task that posts a reply to a comment through the outer presenter, using the commenter and id of
 * the comment held in the reply context plus the reply text and reply target captured at
 * construction.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

public class ReplyTaoCommentRunnable implements Runnable {

    public final TaoCommentReplyContext context;
    public final String content;
    public final String replyTo;

    public ReplyTaoCommentRunnable(TaoCommentReplyContext context, String content, String replyTo){
        this.context = context;
        this.content = content;
        this.replyTo = replyTo;
    }

    @Override
    public void run() {
        // replyComment is read when the task runs, not when it is built.
        Comment comment = context.replyComment;
        context.outer.presenter.replyTaoComment(comment.commenter, comment.getId(), content, replyTo);
    }

}
