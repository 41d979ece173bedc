/*
 * Subscriber for a follow request. On success it tells the presenter's view, if one is attached,
 * to show a successful follow. Errors go to ApiErrorSubscriber's handling.
 */
package unnamed;

/**
 * Interpretation : 关注结果订阅器 */
public class FollowResultSubscriber2 extends ApiErrorSubscriber<Object>{

    public final TopicDetailPresenter presenter;

    public FollowResultSubscriber2(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            //更新关注信息
            presenter.mBaseView.showFollowResult(true);
        }
    }
}
