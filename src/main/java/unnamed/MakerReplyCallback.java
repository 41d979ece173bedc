/*
 * Callback for posting a reply on a maker detail page. It keeps the replying user, reply text and
 * image URLs given at construction. On success the view receives them together with the server's
 * CommonResult, and on error it receives the error message. Neither path touches the view when it
 * is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.CommonResult;

public class MakerReplyCallback extends ApiErrorSubscriber<CommonResult> {
    private final MakerDetailPresenter presenter;
    private final UserSimple user;
    private final String content;
    private final String imgUrls;

    /**
     * The user, content and imgUrls are only held here and echoed back to the view. This class
     * sends them nowhere.
     */
    public MakerReplyCallback(final MakerDetailPresenter presenter,UserSimple user,String content,String imgUrls){
        this.presenter=presenter;
        this.user=user;
        this.content=content;
        this.imgUrls=imgUrls;
    }

    @Override
    public void onNextDo(CommonResult commonResult) {
        if(presenter.mBaseView!=null){
            presenter.mBaseView.replyComment(user,commonResult,content,imgUrls);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if(presenter.mBaseView!=null){
            presenter.mBaseView.commentErrorMsg(t.getMessage());
        }
    }
}
