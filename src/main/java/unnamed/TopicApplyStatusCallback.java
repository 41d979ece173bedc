package unnamed;

import com.belnevia.solrifen.user.bean.TopicApplyStatusBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;

/**
 * The user's latest topic application (or none): kept on the topic list, where the create action
 * then shows that application's status instead of a new application form.
 */
public class TopicApplyStatusCallback extends ApiErrorSubscriber<Object> {
    public final TopicListFragment fragment;

    public TopicApplyStatusCallback(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(Object result) {
        fragment.applyStatusBean = ApiClient2.convertObject(result, TopicApplyStatusBean.class);
    }
}
