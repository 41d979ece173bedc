package unnamed;

import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

/**
 * Replies-to-me summary for the circle: handed to the view while one is attached.
 */
public class ReplyMsgsSubscriber extends ApiErrorSubscriber<ReplyMsgBean> {
    public final ClassmateCirclePresenter presenter;

    public ReplyMsgsSubscriber(ClassmateCirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(ReplyMsgBean bean) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFreshReply(bean);
        }
    }
}
