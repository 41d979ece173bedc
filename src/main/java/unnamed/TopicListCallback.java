/*
 * Passes the topic detail feed from the API to the presenter's view through showAllFreshTalkList.
 * If the presenter's view is null, the result is dropped.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailContract;

public class TopicListCallback extends ApiErrorSubscriber<ClassmateCircleBean> {
    public final TopicDetailPresenter presenter;

    public TopicListCallback(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(ClassmateCircleBean classmateCircleBean) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showAllFreshTalkList(classmateCircleBean);
        }
    }
}
