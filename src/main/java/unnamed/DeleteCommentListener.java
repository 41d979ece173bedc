/*
 * Forwards the popup's delete action to the binder's delete dialog. It passes the comment given
 * here along with the holder, fresh item and position held by the long-click listener.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;

public class DeleteCommentListener implements OnPopDelCommentListener {
    public final Comment comment;
    public final CommentLongClickListener2 listener;

    public DeleteCommentListener(CommentLongClickListener2 listener, Comment comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onDel() {
        listener.binder.showDeleteCommentDialog(listener.holder, comment, listener.freshItem, listener.position);
    }
}
