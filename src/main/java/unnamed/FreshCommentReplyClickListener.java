/*
 * Forwards a tap to the delegate's reply listener, passing the comment captured when this listener
 * was built. The tap is ignored while no reply listener is set.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

public class FreshCommentReplyClickListener implements View.OnClickListener {

    public final FreshCommentDelegate delegate;
    public final Comment comment;

    public FreshCommentReplyClickListener(FreshCommentDelegate delegate, Comment comment) {
        this.delegate = delegate;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (delegate.replyListener != null) {
            delegate.replyListener.onReply(comment);
        }
    }
}
