/*
 * Answers a delete request from the comment pop-up by asking the parent long-click listener's
 * delegate to show the delete dialog for that listener's leaveMsg.
 */
package unnamed;

import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;

public class LeaveMsgDeleteListener implements OnPopDelCommentListener {

    public final LeaveMsgLongClickListener parent;

    public LeaveMsgDeleteListener(LeaveMsgLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDel() {
        //删除留言
        parent.delegate.showDeleteDialog(parent.leaveMsg);
    }
}
