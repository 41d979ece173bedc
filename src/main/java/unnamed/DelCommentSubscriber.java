package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

/**
 * Passes a comment-deletion result to the detail view. Errors are reported through
 * alertApiErrorMsg with the presenter's view.
 */
public class DelCommentSubscriber extends ApiErrorSubscriber<CommonResult> {
    public final TaoDetailPresenter presenter;

    public DelCommentSubscriber(TaoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(CommonResult delCommentResult) {
        presenter.mBaseView.delComment(delCommentResult);
    }

    @Override
    public void onError(Throwable throwable) {
        alertApiErrorMsg(presenter.mBaseView, throwable);
    }
}
