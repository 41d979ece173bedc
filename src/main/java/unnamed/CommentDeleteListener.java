/*
 * Answers a popup delete request by opening the delete dialog, using the reply delegate and
 * message from the copy listener.
 */
package unnamed;

import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;

public class CommentDeleteListener implements OnPopDelCommentListener {

    public final LeaveMsgCopyLongClickListener copyListener;

    public CommentDeleteListener(
            LeaveMsgCopyLongClickListener copyListener) {
        this.copyListener = copyListener;
    }

    @Override
    public void onDel() {
        LeaveMsgReplyDelegate.showDeleteDialog(copyListener.replyDelegate, copyListener.leaveMsg);
    }
}
