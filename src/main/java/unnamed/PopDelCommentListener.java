/*
 * Forwards a delete chosen from the comment pop-up to the view's reply listener, together with the
 * comment captured when this listener was created.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;

/**
 * 选择删除该评论的监听回调
 */
public class PopDelCommentListener implements OnPopDelCommentListener {
    public final BestAnswerView bestAnswerView;
    public final Comment comment;

    public PopDelCommentListener(BestAnswerView bestAnswerView, Comment comment) {
        this.bestAnswerView = bestAnswerView;
        this.comment = comment;
    }

    @Override
    public void onDel() {
        // The listener is read when onDel fires, not when this object is built; if it is null, the
        // delete choice is ignored.
        OnReplyCommentListener replyListener = bestAnswerView.replyListener;
        if (replyListener != null) {
            replyListener.onDel(comment);
        }
    }
}
