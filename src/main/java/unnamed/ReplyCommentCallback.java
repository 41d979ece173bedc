/*
 * Passes the result of a reply-to-comment request to the presenter's view, together with the user,
 * text and image URLs captured when the request was made. On error, the base handling runs first
 * and then the error message goes to the view.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

public class ReplyCommentCallback extends ApiErrorSubscriber<CommonResult> {

    public final TaoDetailPresenter presenter;

    public final UserSimple user;

    public final String content;

    public final String imgUrls;

    public ReplyCommentCallback(TaoDetailPresenter presenter, UserSimple user, String content, String imgUrls) {
        this.presenter = presenter;
        this.user = user;
        this.content = content;
        this.imgUrls = imgUrls;
    }

    @Override
    public void onNextDo(CommonResult result) {
        // A success that arrives after the view is detached, leaving mBaseView null, is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.replyComment(user, result, content, imgUrls);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.mBaseView.commentErrorMsg(throwable.getMessage());
    }
}
