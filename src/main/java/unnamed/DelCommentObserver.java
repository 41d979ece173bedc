/*
 * Handles the result of a comment-delete request for one row of a list: it keeps that row's
 * holder, comment, imprint and position until the request ends, then reports to the presenter's
 * view. If the view is null, nothing is reported.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandCommentContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class DelCommentObserver extends ApiErrorSubscriber<Object> {
    public final ExpandCommentPresenter presenter;
    public final ViewHolder holder;
    public final Comment comment;
    public final Imprint imprint;
    public final int position;

    public DelCommentObserver(ExpandCommentPresenter e, ViewHolder viewHolder, Comment comment, Imprint mImprint, int p) {
        presenter = e;
        holder = viewHolder;
        this.comment = comment;
        imprint = mImprint;
        position = p;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mBaseView != null) {
            // On failure, null is passed in place of the comment. onNextDo passes the stored
            // comment instead, so the two outcomes differ only in that argument.
            presenter.mBaseView.showDelCommentResult(holder, null, imprint, position);
        }
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelCommentResult(holder, comment, imprint, position);
        }
    }
}
