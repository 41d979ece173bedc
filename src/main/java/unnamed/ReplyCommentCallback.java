package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

/**
 * Handles the reply-comment result. It keeps the user, text and image URLs so the view gets them
 * back together with the server result.
 */
public class ReplyCommentCallback extends ApiErrorSubscriber<CommonResult> {

    public final TaoDetailPresenter this$0;

    public final UserSimple val$user;

    public final String val$content;

    public final String val$imgUrls;

    public ReplyCommentCallback(TaoDetailPresenter taodetailpresenter, UserSimple usersimple, String s, String s1) {
        this$0 = taodetailpresenter;
        val$user = usersimple;
        val$content = s;
        val$imgUrls = s1;
    }

    @Override
    public void onNextDo(CommonResult commonresult) {
        if (this$0.mBaseView != null) {
            ((TaoDetailContract.View) this$0.mBaseView).replyComment(val$user, commonresult, val$content, val$imgUrls);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Base error handling runs first. The view then gets the raw exception message, which can
        // be null.
        super.onError(throwable);
        ((TaoDetailContract.View) this$0.mBaseView).commentErrorMsg(throwable.getMessage());
    }
}
