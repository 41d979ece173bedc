/*
 * Handles a confirmed leave-message delete: it dismisses the dialog first, then asks the media API
 * to delete the message by id. LeaveMsgDeleteCallback is given this listener, and through it the
 * delegate and the message.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;

public class LeaveMsgDeleteClickListener implements View.OnClickListener {
    public final LeaveMsgReplyDelegate delegate;
    public final Dialog dialog;
    public final LeaveMsg leaveMsg;

    public LeaveMsgDeleteClickListener(LeaveMsgReplyDelegate delegate, Dialog dialog, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.dialog = dialog;
        this.leaveMsg = leaveMsg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.delLeaveMsg(leaveMsg.id), new LeaveMsgDeleteCallback(this));
    }
}
