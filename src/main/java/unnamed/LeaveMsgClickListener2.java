/*
 * Opens the entry page of the user who left a message when that message's view is clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;

public class LeaveMsgClickListener2 implements View.OnClickListener {

    public final LeaveMsgItemDelegate2 delegate;
    public final LeaveMsg leaveMsg;

    public LeaveMsgClickListener2(LeaveMsgItemDelegate2 delegate, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.leaveMsg = leaveMsg;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the delegate through a static accessor, and the target is the
        // message's userId.
        ActivityNavigator.openFreshEntry(LeaveMsgItemDelegate2.contextOf(delegate), leaveMsg.userId);
    }
}
