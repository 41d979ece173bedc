/*
 * Action-sheet item handler that asks the consult detail activity to delete the one comment
 * captured at construction.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class DeleteCommentClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ConsultDetailBaseActivity activity;
    public final Comment comment;

    public DeleteCommentClickListener(ConsultDetailBaseActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so any item this listener is attached to deletes the captured
        // comment.
        activity.delComment(comment);
    }
}
