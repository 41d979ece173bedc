/*
 * Subscriber for a follow request on the topic detail screen. A successful reply calls
 * showFollowResult(false) on the presenter's view, and errors go only to the base handling.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailContract;

public class FollowResultCallback extends ApiErrorSubscriber<Object> {

    private final TopicDetailPresenter topicDetail;

    public FollowResultCallback(TopicDetailPresenter topicDetail){
        this.topicDetail = topicDetail;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNextDo(Object o) {
        // mBaseView may be null once the view is detached, and then the result is dropped.
        if (topicDetail.mBaseView != null) {
            topicDetail.mBaseView.showFollowResult(false);
        }
    }
}
