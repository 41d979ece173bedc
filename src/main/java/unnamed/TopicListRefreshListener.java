/*
 * Only load-more does any work in this refresh listener; pull-to-refresh does nothing.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class TopicListRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final TopicListFragment fragment;

    public TopicListRefreshListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The current list size serves as the offset, so with 20 topics loaded the next request
        // starts at 20.
        fragment.presenter.getTalkList(fragment.list.size());
    }

    @Override
    public void onRefresh() {
    }
}
