/*
 * Subscriber that delivers a FollowTalkBean result to the topic list presenter's view, and passes
 * null on error, so the view hears back either way.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.FollowTalkBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListContract;

public class TalkBeanSubscriber extends ApiErrorSubscriber<FollowTalkBean> {

    public final TopicListPresenter presenter;

    public TalkBeanSubscriber(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(FollowTalkBean followTalkBean) {
        // The view may be detached by the time the result arrives; the null check skips delivery
        // in that case.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTalkBean(followTalkBean);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The superclass handles the error first, and then the view is sent null.
        super.onError(throwable);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTalkBean(null);
        }
    }
}
