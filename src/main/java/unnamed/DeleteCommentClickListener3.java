/*
 * Action-sheet item handler that asks the maker detail fragment's presenter to delete the captured
 * comment by its id. The which index is ignored, so the deletion runs whichever sheet item was
 * chosen.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

/**
 * 删除评论
 */
public class DeleteCommentClickListener3 implements ActionSheetDialog.OnSheetItemClickListener {

    public final MakerDetailFragment fragment;

    public final Comment comment;

    public DeleteCommentClickListener3(MakerDetailFragment fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.delMakerComment(comment.getId());
    }
}
