/*
 * Confirm button of a leave-message delete dialog: it dismisses the dialog, then sends the delete
 * request, and the response goes to a LeaveMsgDeleteObserver built around this listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;

public class DeleteLeaveMsgClickListener implements View.OnClickListener {
    public final LeaveMsgItemDelegate2 delegate;
    public final Dialog dialog;
    public final LeaveMsg leaveMsg;
    public final long id;

    public DeleteLeaveMsgClickListener(LeaveMsgItemDelegate2 delegate, Dialog dialog, LeaveMsg leaveMsg, long id) {
        this.delegate = delegate;
        this.dialog = dialog;
        this.leaveMsg = leaveMsg;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The request is keyed by leaveMsg.id; the delegate, message and id fields stay reachable
        // by the observer through this listener.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.delLeaveMsg(leaveMsg.id), new LeaveMsgDeleteObserver(this));
    }
}
