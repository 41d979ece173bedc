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
        // On failure the view gets null, which tells it apart from success. Skipped if the view is
        // gone.
        if (ExpandStickerDetailPresenter.getBaseView18(presenter) != null) {
            ((ExpandStickerDetailContract.View) ExpandStickerDetailPresenter.getBaseView19(presenter)).showDelCommentResult(null);
        }
    }

    @Override
    public void onNextDo(Object o) {
        // On success the view gets the deleted comment, so it can remove that exact item.
        if (ExpandStickerDetailPresenter.getBaseView16(presenter) != null) {
            ((ExpandStickerDetailContract.View) ExpandStickerDetailPresenter.getBaseView17(presenter)).showDelCommentResult(comment);
        }
    }
}
