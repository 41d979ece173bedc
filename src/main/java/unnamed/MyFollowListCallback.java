package unnamed;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListContract;

import java.util.List;

/**
 * The topics the user follows, handed to the topic list view while one is attached.
 */
public class MyFollowListCallback extends ApiErrorSubscriber<List<TalkBean>> {
    public final TopicListPresenter presenter;

    public MyFollowListCallback(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TalkBean> talks) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFollowList(talks);
        }
    }
}
