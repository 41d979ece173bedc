package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * "Confirm" of the delete-comment dialog: closes the dialog and deletes the comment.
 */
public class ConfirmDeleteListener implements View.OnClickListener {
    public final FreshBinder binder;
    public final Dialog dialog;
    public final ViewHolder holder;
    public final Comment comment;
    public final FreshItem item;
    public final int rvId;

    public ConfirmDeleteListener(FreshBinder binder, Dialog dialog, ViewHolder holder, Comment comment, FreshItem item, int rvId) {
        this.binder = binder;
        this.dialog = dialog;
        this.holder = holder;
        this.comment = comment;
        this.item = item;
        this.rvId = rvId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        binder.deleteComment(holder, comment, item, rvId);
    }
}
