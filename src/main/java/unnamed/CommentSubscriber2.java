/*
 * Delivers the result of posting a comment to the presenter's view, handing back the submitted
 * content and image URLs together with the server result. On error it runs the base error handling
 * first, then passes the throwable's message to the view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

/**
 * 评论
 */
public class CommentSubscriber2 extends ApiErrorSubscriber<CommonResult> {

    public final TaoDetailPresenter presenter;

    public final String content;

    public final String imgUrls;

    public CommentSubscriber2(TaoDetailPresenter presenter, String content, String imgUrls) {
        this.presenter = presenter;
        this.content = content;
        this.imgUrls = imgUrls;
    }

    @Override
    public void onNextDo(CommonResult result) {
        presenter.mBaseView.comment(result, content, imgUrls);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // getMessage() may return null, and that null is passed to the view unchanged.
        presenter.mBaseView.commentErrorMsg(t.getMessage());
    }
}
