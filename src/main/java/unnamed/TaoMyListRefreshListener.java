package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pulling "my second-hand items" down reloads the list from the newest item, replacing it.
 */
public class TaoMyListRefreshListener extends NetworkRefreshListener {
    public final TaoMyListFragment fragment;

    public TaoMyListRefreshListener(TaoMyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.isRefreshData = true;
        fragment.presenter.getMyTaoList(0L);
    }
}
