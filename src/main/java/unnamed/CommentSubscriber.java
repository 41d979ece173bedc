/*
 * Passes the result of posting a comment to the maker-detail view, together with the comment text
 * and image URLs captured when the request was made.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

/**
 * @类描述 评论回调
 */
public class CommentSubscriber extends ApiErrorSubscriber<CommonResult> {

    public final MakerDetailPresenter presenter;
    public final String content;
    public final String imgUrls;

    public CommentSubscriber(
            MakerDetailPresenter presenter,
            String content,
            String imgUrls) {
        this.presenter = presenter;
        this.content = content;
        this.imgUrls = imgUrls;
    }

    @Override
    public void onNextDo(CommonResult baseRespond) {
        presenter.mBaseView.comment(baseRespond, content, imgUrls);
    }

    @Override
    public void onError(Throwable throwable) {
        // The base error handling runs first. The view is told only when mBaseView is non-null,
        // and it gets the throwable's message, which may be null.
        super.onError(throwable);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.commentErrorMsg(throwable.getMessage());
        }
    }
}
