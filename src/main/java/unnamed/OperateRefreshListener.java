/*
 * Refresh listener for OperateActivity. Pull-to-refresh does nothing here, and load-more requests
 * the next page of the user's fresh list, paging by the time value of the last loaded item.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.homepage.OperateActivity;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class OperateRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final OperateActivity activity;

    public OperateRefreshListener(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // If footIsAdded(0) reports true, the load-more is finished and no request is sent.
        if (activity.headerAndFooterWrapper.footIsAdded(0)) {
            activity.refreshLayout.finishLoadmore();
            return;
        }
        // Continue loading from the time value of the last loaded item
        if (!ListUtils.isEmpty(activity.freshItemList)) {
            activity.timeValue = activity.freshItemList.get(activity.freshItemList.size() - 1).timeValue;
        }
        // Requests 10 items. If the list is empty, the activity's existing timeValue is sent
        // unchanged.
        activity.presenter.getUserFreshList(activity.userId, 10, activity.timeValue);
    }


}
