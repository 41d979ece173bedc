package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

/**
 * A deleted comment of a maker product is taken out of the detail view's list by its id.
 */
public class DeleteCommentCallback extends ApiErrorSubscriber<Object> {
    public final MakerDetailPresenter presenter;
    public final String commentId;

    public DeleteCommentCallback(MakerDetailPresenter presenter, String commentId) {
        this.presenter = presenter;
        this.commentId = commentId;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.delComment(commentId);
        }
    }

    @Override
    public void onError(Throwable e) {
        alertApiErrorMsg(presenter.mBaseView, e);
    }
}
