package unnamed;

import com.belnevia.solrifen.user.classmate.topic.TopicApplyContract;

/**
 * Result of sending a topic application: success or the API's error text goes to the form.
 */
public class ApplyTopicSubscriber extends ApiErrorSubscriber<Object> {
    public final TopicApplyPresenter presenter;

    public ApplyTopicSubscriber(TopicApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showApplyError(getApiErrorMsg(e));
        }
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showApplyScuess();
        }
    }
}
