/*
 * Runs when the comment dialog returns a result: it raises the imprint's local comment count, then
 * asks the binder's comment presenter to reload the newest comments into this row's comment list.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ImprintCommentListener implements CommentDialogActivity.OnActivityResult {
        private final Imprint imprint;
        private final ViewHolder holder;
        private final ImprintItemBinder binder;

    public ImprintCommentListener(ImprintItemBinder binder, Imprint imprint, ViewHolder holder) {
        this.binder = binder;
        this.imprint = imprint;
        this.holder = holder;
    }

    @Override
    public void setCommentBackResult(String comment, String commentType, String id) {
        // The returned comment, type and id are not used; only the count changes before the
        // reload.
        imprint.commentNum++;
        binder.commentPresenter.getNewFiveCommentList(imprint.id,holder,imprint, R.id.commentList);
    }
}
