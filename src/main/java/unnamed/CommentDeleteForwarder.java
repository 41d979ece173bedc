/*
 * Links a BestAnswerView to one Comment. When the delete popup fires onDel, it reads the view's
 * replyListener at that moment and passes the comment to it.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;

/**
 * Forwards the comment delete callback to the reply listener.
 */
public class CommentDeleteForwarder implements OnPopDelCommentListener {

    public final BestAnswerView bestAnswerView;

    public final Comment comment;

    public CommentDeleteForwarder(BestAnswerView bestAnswerView, Comment comment) {
        this.bestAnswerView = bestAnswerView;
        this.comment = comment;
    }

    @Override
    public void onDel() {
        OnReplyCommentListener listener = this.bestAnswerView.replyListener;
        // The listener is read at call time. If none is set, the delete is dropped with no error.
        if(listener != null) {
            listener.onDel(this.comment);
        }

    }
}
