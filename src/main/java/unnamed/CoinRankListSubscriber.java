/*
 * Receives the coin ranking list from an API subscription and loads it into the fragment's backing
 * list and adapter. A non-empty result replaces the list contents. When the list ends up empty,
 * load-more is switched off and the recycler's current adapter is wrapped so an empty-state layout
 * shows.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CoinRankListBean;
import com.belnevia.solrifen.plus.ui.coin.CoinRankListFragment;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;

import java.util.List;

public class CoinRankListSubscriber extends ApiErrorSubscriber<List<CoinRankListBean>> {
    public final CoinRankListFragment fragment;

    public CoinRankListSubscriber(CoinRankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<CoinRankListBean> coinRankList) {
        // A null or empty result does not clear the list, so rows from an earlier load stay
        // visible.
        if (coinRankList != null && !coinRankList.isEmpty()) {
            fragment.mCoinRankListBeans.clear();
            fragment.mCoinRankListBeans.addAll(coinRankList);
        }
        if (fragment.mCoinRankListBeans.isEmpty()) {
            fragment.coin_refresh.setEnableLoadmore(false);
            EmptyWrapper mEmptyWrapper = new EmptyWrapper<>(fragment.coin_rcv.getAdapter());
            mEmptyWrapper.setEmptyView(R.layout.coin_rank_list_empty);
            fragment.coin_rcv.setAdapter(mEmptyWrapper);
        }
        fragment.mCoinRankListAdapter.notifyDataSetChanged();
    }

}
