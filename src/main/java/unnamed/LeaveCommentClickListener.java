/*
 * Click handler for a leave-message item. When LoginV6Helper.requireAuthOnTop() returns false, it
 * builds a LeaveComment from the delegate's mediaId, the message id and empty text, then opens the
 * comment dialog through MampUrlRouter with the delegate's context.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class LeaveCommentClickListener implements View.OnClickListener {
    public final LeaveMsgItemDelegate2 delegate;
    public final LeaveMsg leaveMsg;

    public LeaveCommentClickListener(LeaveMsgItemDelegate2 delegate, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.leaveMsg = leaveMsg;
    }

    @Override
    public void onClick(View v) {
        if (!LoginV6Helper.requireAuthOnTop()) {
            LeaveComment comment = new LeaveComment(delegate.mediaId, leaveMsg.id, "");
            MampUrlRouter.openCommentDialog(delegate.context, comment);
        }
    }

}
