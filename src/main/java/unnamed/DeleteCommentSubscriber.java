/*
 * Handles the result of deleting a comment: on success the presenter's view removes the comment
 * with the stored id, and on failure the error is shown through that same view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

public class DeleteCommentSubscriber extends ApiErrorSubscriber<Object> {
    public final MakerDetailPresenter presenter;
    public final String commentId;

    public DeleteCommentSubscriber(MakerDetailPresenter makerDetailPresenter, String str) {
        this.presenter = makerDetailPresenter;
        this.commentId = str;
    }

    @Override
    public void onNextDo(Object obj) {
        this.presenter.mBaseView.delComment(this.commentId);
    }

    @Override
    public void onError(Throwable t) {
        alertApiErrorMsg(this.presenter.mBaseView, t);
    }
}
