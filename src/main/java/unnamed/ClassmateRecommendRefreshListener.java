/*
 * Drives paging of the classmate recommendation feed from pull gestures. Each callback sets the
 * fragment's isFresh flag and timeValue cursor before calling getRecommendList.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

import java.util.List;

public class ClassmateRecommendRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final ClassmateRecommendFragment fragment;
    public ClassmateRecommendRefreshListener(ClassmateRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ClassmateRecommendFragment fragment = this.fragment;
        fragment.isFresh = false;
        // With an empty list, the cursor keeps its previous value.
        if (!ListUtils.isEmpty(fragment.freshItemList)) {
            // Load the next page starting from the time value of the last loaded item
            List<FreshItem> freshItemList = fragment.freshItemList;
            FreshItem item = freshItemList.get(freshItemList.size() - 1);
            // A null last item sets the cursor to 0, the same value a full refresh uses.
            fragment.timeValue = item == null ? 0L : item.timeValue;
        }
        fragment.getRecommendList();
    }

    @Override
    public void onRefresh() {
        ClassmateRecommendFragment fragment = this.fragment;
        fragment.isFresh = true;
        // A refresh restarts from cursor 0 and also reloads the CIRCLE_HOME cards and the topic
        // header before the list.
        fragment.timeValue = 0L;
        fragment.getCardList("CIRCLE_HOME");
        fragment.inflateTopicHeader();
        fragment.getRecommendList();
    }
}
