/*
 * Connects pull-to-refresh and load-more on the search fragment to the presenter's search request.
 * Before each request it sets the fragment's isRefreshData, true for refresh and false for load
 * more. The search key and category come from the fragment's current fields.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.todaytao.taosearch.TaoSearchFragment;

public class TaoSearchRefreshListener extends NetworkRefreshListener {
    public final TaoSearchFragment fragment;

    public TaoSearchRefreshListener(TaoSearchFragment fragment) {this.fragment = fragment;}

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.isRefreshData = false;
        // Load more uses the public timestamp of the last item in mTodayTaoList as its cursor. The
        // list must be non-empty, since get(size - 1) on an empty list throws
        // IndexOutOfBoundsException.
        fragment.presenter.getSearchTaoList(fragment.mSearchKey, fragment.mTodayTaoList
                .get(fragment.mTodayTaoList.size() - 1).getPublicTimestamp(), fragment.mTaoCategory);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.isRefreshData = true;
        // Refresh passes 0 as the timestamp instead of a list item's, so it does not depend on the
        // list contents.
        fragment.presenter.getSearchTaoList(fragment.mSearchKey, 0l, fragment.mTaoCategory);
    }
}
