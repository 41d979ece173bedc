/*
 * Opens the detail page for one leave message, but only when the login check does not take over.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class LeaveMsgReplyClickListener3 implements View.OnClickListener {

    public final LeaveMsg leaveMsg;
    public final LeaveMsgItemDelegate2 delegate;

    public LeaveMsgReplyClickListener3(LeaveMsgItemDelegate2 leaveMsgItemDelegate, LeaveMsg leaveMsg) {
        this.delegate = leaveMsgItemDelegate;
        this.leaveMsg = leaveMsg;
    }

    @Override
    public void onClick(View view) {
        // The detail page opens only when requireAuthOnTop returns false; a true result leaves the
        // click to the auth flow.
        if (!LoginV6Helper.requireAuthOnTop()) {
            // The message id and the delegate's manager flag are passed on, so the detail page
            // opens in the matching mode.
            MampUrlRouter.openLeaveMsgDetail(LeaveMsgItemDelegate2.contextOf(delegate), leaveMsg.id, LeaveMsgItemDelegate2.isManagerOf(delegate));
        }
    }
}
