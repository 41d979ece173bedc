/*
 * Reports the outcome of a comment delete request to the presenter's view: the deleted comment on
 * success, null on error.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

public class DeleteCommentObserver extends ApiErrorSubscriber<Object> {
    public final ExpandStickerDetailPresenter presenter;
    public final Comment comment;

    public DeleteCommentObserver(ExpandStickerDetailPresenter presenter, Comment comment) {
        this.presenter = presenter;
        this.comment = comment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The view may be cleared before the request ends, so both callbacks check it; null marks
        // the failure case.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelCommentResult(null);
        }
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelCommentResult(comment);
        }
    }
}
