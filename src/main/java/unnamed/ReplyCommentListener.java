package unnamed;

import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * After a reply to a comment is sent: counts it and reloads the newest comments into the list the
 * reply came from.
 */
public class ReplyCommentListener implements CommentDialogActivity.OnActivityResult {
    public final ImprintItemBinder binder;
    public final Imprint imprint;
    public final ViewHolder holder;
    public final int listResId;

    public ReplyCommentListener(ImprintItemBinder binder, Imprint imprint, ViewHolder holder, int listResId) {
        this.binder = binder;
        this.imprint = imprint;
        this.holder = holder;
        this.listResId = listResId;
    }

    @Override
    public void setCommentBackResult(String comment, String commentType, String id) {
        imprint.commentNum++;
        binder.commentPresenter.getNewFiveCommentList(imprint.id, holder, imprint, listResId);
    }
}
