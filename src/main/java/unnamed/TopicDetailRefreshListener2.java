/*
 * Drives pull-to-refresh and load-more for TopicDetailFragment through the fragment's presenters,
 * using timeValue as the paging cursor and isFresh to mark which kind of load is running.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class TopicDetailRefreshListener2 implements TwinklingRefreshWrapper.OnRefreshListener {
    public final TopicDetailFragment fragment;

    public TopicDetailRefreshListener2(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Both fields are set before the requests, so the fragment reads the reset values when the
        // replies arrive.
        fragment.timeValue = 0;
        fragment.isFresh = true;
        fragment.getTalkDetail();
        fragment.contributionsListPresenter.getContributionList(fragment.talkId);
    }

    @Override
    public void onLoadMore() {
        fragment.isFresh = false;
        // With an empty list, timeValue keeps its previous value; a null last item resets it to 0.
        if (!ListUtils.isEmpty(fragment.freshItemList)) {
            // Load items older than the last one shown
            FreshItem lastItem = fragment.freshItemList.get(fragment.freshItemList.size() - 1);
            fragment.timeValue = (lastItem == null ? 0 : lastItem.timeValue);
        }
        // Requests the next 20 items after the cursor.
        fragment.topicDetailPresenter.getFreshTalkList(fragment.talkId, fragment.timeValue, 20);
    }
}
