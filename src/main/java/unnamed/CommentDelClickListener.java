/*
 * Forwards the held comment to the best-answer view's reply listener when the delete popup fires.
 * Nothing happens if that listener is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;

public class CommentDelClickListener implements OnPopDelCommentListener {
    private final BestAnswerView bestAnswerView;
    private final Comment comment;

    public CommentDelClickListener(BestAnswerView bestAnswerView, Comment comment) {
        this.bestAnswerView = bestAnswerView;
        this.comment = comment;
    }

    @Override
    public void onDel() {
        // The listener is read at click time, not at construction, so one set on the view later is
        // still used.
        OnReplyCommentListener listener = bestAnswerView.replyListener;
        if (listener != null) {
            listener.onDel(comment);
        }
    }
}
