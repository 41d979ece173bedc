/*
 * Connects pull-to-refresh and load-more on a topic detail screen to its presenter.
 */
package unnamed;

import com.belnevia.solrifen.consult.activity.TopicDetailActivity;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class TopicDetailRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final TopicDetailActivity activity;

    public TopicDetailRefreshListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A refresh marks the activity with isFresh true and reloads both the poster and the topic
        // entries from offset 0.
        activity.isFresh = true;
        activity.presenter.getTopicPoster(activity.posterId);
        activity.presenter.getTopicBean(
                activity.topicId,
                0
        );
    }
    @Override
    public void onLoadMore() {
        activity.isFresh = false;
        // Load more starts at the count already in list, so with 20 entries loaded it asks from
        // 20.
        activity.presenter.getTopicBean(
                activity.topicId,
                activity.list.size()
        );
    }
}
