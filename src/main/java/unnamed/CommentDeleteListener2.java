/*
 * Action-sheet item listener that asks the tao detail fragment's presenter to delete one captured
 * comment by its id.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class CommentDeleteListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final Comment comment;
    public final TaoDetailFragment fragment;

    public CommentDeleteListener2(TaoDetailFragment taoDetailFragment, Comment comment) {
        this.fragment = taoDetailFragment;
        this.comment = comment;
    }

    @Override
    public void onClick(int position) {
        // The clicked position is ignored, so any item in the sheet triggers the deletion.
        this.fragment.presenter.delComment(this.comment.getId());
    }
}
