/*
 * Drives the maker list's pull-to-refresh paging, asking the presenter for items by offset.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.todaytao.makerlist.MakerListFragment;

public class MakerListRefreshListener extends NetworkRefreshListener {

    public final MakerListFragment fragment;

    public MakerListRefreshListener(MakerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The flag records whether the request now in flight is a reload or an append.
        fragment.isRefreshData = false;
        // The offset is the count already loaded, so with 30 items the next request starts at 30.
        fragment.presenter.getHomeMakerList(fragment.mMakerList.size());
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.isRefreshData = true;
        // Refresh always restarts at offset 0.
        fragment.presenter.getHomeMakerList(0);
    }
}
