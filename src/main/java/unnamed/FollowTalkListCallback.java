package unnamed;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.follow.FollowMoreFragment;

import java.util.List;

/**
 * A page of the followed topics: appended to the list; a full page of ten keeps loading more
 * enabled. The spinner stops either way.
 */
public class FollowTalkListCallback extends ApiErrorSubscriber<List<TalkBean>> {
    public final FollowMoreFragment fragment;

    public FollowTalkListCallback(FollowMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.refreshWrapper.finishRefreshOrLoadMore(false);
    }

    @Override
    public void onNextDo(List<TalkBean> talks) {
        fragment.refreshWrapper.finishRefreshOrLoadMore(false);
        int size = talks == null ? 0 : talks.size();
        fragment.refreshWrapper.updateLoadMoreEnabled(size);
        if (size > 0) {
            fragment.followList.addAll(talks);
            fragment.wrapper.notifyDataSetChanged();
        }
    }
}
