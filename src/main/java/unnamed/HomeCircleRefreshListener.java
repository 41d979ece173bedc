/*
 * Load-more handler for a user's circle feed; pull-to-refresh is left empty and does nothing.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.circle.HomePageCircleFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class HomeCircleRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final HomePageCircleFragment outer;

    public HomeCircleRefreshListener(HomePageCircleFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // When footIsAdded(0) is true, no request is sent and the load-more animation is simply
        // finished.
        if (this.outer.headerAndFooterWrapper.footIsAdded(0)) {
            this.outer.refreshLayout.finishLoadmore();
        } else {
            if (!ListUtils.isEmpty(this.outer.freshItemList)) {
                // The last item's timeValue becomes the paging cursor; with an empty list the
                // previous cursor is reused, and each request asks for 10 items.
                this.outer.timeValue = this.outer.freshItemList.get(this.outer.freshItemList.size() - 1).timeValue;
            }
            this.outer.circlePresenter.getUserFreshList(outer.userId, 10, outer.timeValue);
        }
    }
}
