/*
 * Load-more handler for the coin list: it keeps the base NetworkRefreshListener behaviour by
 * calling super first, then asks the fragment to fetch the coin list.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.coin.MyCoinFragment;

public class CoinLoadMoreListener extends NetworkRefreshListener {
    public final MyCoinFragment fragment;

    public CoinLoadMoreListener(MyCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout tkLayout) {
        super.onLoadMore(tkLayout);
        this.fragment.getCoinList();
    }
}
