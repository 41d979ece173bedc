package unnamed;

import com.belnevia.solrifen.user.classmate.topic.follow.FollowMoreFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 * Paging of the followed-topics list: pull-to-refresh is off, and loading more asks for the next
 * ten topics after those already shown.
 */
public class FollowMoreRefreshCallback implements TwinklingRefreshWrapper.OnRefreshListener {
    public final FollowMoreFragment fragment;

    public FollowMoreRefreshCallback(FollowMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        fragment.getMyFollowTalkList(10, fragment.followList.size());
    }
}
