/*
 * Opens the profile of the ranked user in a tapped coin-rank row, choosing the target screen by
 * that user's role.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.CoinRankListBean;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.coin.CoinRankListFragment;

public class CoinRankItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final CoinRankListFragment fragment;

    public CoinRankItemClickListener(CoinRankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions at or past the end of the loaded list are ignored rather than passed to get();
        // for example, position 5 with five items does nothing.
        if (position < fragment.mCoinRankListBeans.size()) {
            UserComplete user = fragment.mCoinRankListBeans.get(position).getUser();
            ActivityNavigator.openFreshByRole(fragment.mActivity, user.getId(), user.getUserRole());
        }
    }
}
