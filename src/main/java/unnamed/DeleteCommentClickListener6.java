/*
 * Click handler for a confirmation dialog. It first dismisses the dialog, then asks the
 * FreshDetailActivity to delete the comment captured at construction.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class DeleteCommentClickListener6 implements View.OnClickListener {
    public final FreshDetailActivity activity;
    public final Dialog dialog;
    public final Comment comment;

    public DeleteCommentClickListener6(FreshDetailActivity activity, Dialog dialog,
                                       Comment comment) {
        this.activity = activity;
        this.dialog = dialog;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the delete runs, so it is gone whatever delComment then
        // does.
        dialog.dismiss();
        activity.delComment(comment);
    }
}
