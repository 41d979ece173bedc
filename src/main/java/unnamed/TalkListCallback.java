package unnamed;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of topics. For the circle's recommend page (fragment) the fragment's list is refilled in
 * place (its adapter holds that list) and the topic header is shown, while an empty result changes
 * nothing; for the topic list screen (presenter) the list goes to the attached view.
 */
public class TalkListCallback extends ApiErrorSubscriber<List<TalkBean>> {
    public ClassmateRecommendFragment fragment;
    public TopicListPresenter presenter;

    public TalkListCallback(ClassmateRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public TalkListCallback(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TalkBean> talks) {
        if (presenter != null) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showTalkList(talks);
            }
            return;
        }
        if (ListUtils.isEmpty(talks)) return;
        if (fragment.talkList == null) {
            fragment.talkList = new ArrayList<>();
        }
        fragment.talkList.clear();
        fragment.talkList.addAll(talks);
        fragment.setTopicHeader();
    }
}
