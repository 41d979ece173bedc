package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;

public class CommentReplyClickListener implements View.OnClickListener {

    public final CommentViewForFreshCommentReply commentView;

    public CommentReplyClickListener(CommentViewForFreshCommentReply cls) {
        commentView = cls;
    }

    @Override
    public void onClick(View v) {
        // The item click is forwarded only when mCircleMovementMethod.getSelectable() returns true and a
        // listener is set.
        if (commentView.mCircleMovementMethod.getSelectable()
                && commentView.onItemClickListener != null)
            commentView.onItemClickListener.onItemClick();
    }
}
