/*
 * Forwards a delete choice from the popup to LeaveMsgItemDelegate2.invokeShowDeleteDialog, using
 * the long-click listener's delegate.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;

public class LeaveMsgDeleteListener2 implements OnPopDelCommentListener {

    public final LeaveMsgLongClickListener3 listener;
    public final LeaveMsg msg;

    public LeaveMsgDeleteListener2(LeaveMsgLongClickListener3 listener, LeaveMsg msg) {
        this.listener = listener;
        this.msg = msg;
    }

    @Override
    public void onDel() {
        // Passes the message this listener holds together with the id of the long-click listener's
        // own leaveMsg, which can be a different object.
        LeaveMsgItemDelegate2.invokeShowDeleteDialog(this.listener.delegate, this.msg, this.listener.leaveMsg.id);
    }
}
