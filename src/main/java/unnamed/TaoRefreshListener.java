package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull to refresh on the tao detail page reloads the listing.
 */
public class TaoRefreshListener extends NetworkRefreshListener {
    public final TaoDetailFragment fragment;

    public TaoRefreshListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.getTaoDetail(fragment.mWid);
    }
}
