package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;

/**
 * "Confirm" of the delete dialog of a leave message row: closes the dialog and deletes the message;
 * LeaveMsgDeleteCallback then has the lists of the parent message reloaded.
 */
public class CommentViewHolder implements View.OnClickListener {
    public final LeaveMsgItemDelegate delegate;
    public final Dialog dialog;
    public final LeaveMsg item;

    public CommentViewHolder(LeaveMsgItemDelegate delegate, Dialog dialog, LeaveMsg item) {
        this.delegate = delegate;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.delLeaveMsg(item.id),
                new LeaveMsgDeleteCallback(this));
    }
}
