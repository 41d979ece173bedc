/*
 * Pull-to-refresh listener for the sold list: a refresh reloads the pending count and the list
 * from offset 0, while load more continues from the current list size, both asking for 10 items.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class MakerSoldRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final MakerSoldListFragment listFragment;

    public MakerSoldRefreshListener(MakerSoldListFragment fragment){
        this.listFragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Flag set before the request; the offset is the current item count, so with 20 items
        // shown it asks for 10 starting at offset 20.
        listFragment.isFresh = false;
        listFragment.presenter.getMakerSellerList(listFragment.list.size(), 10);

    }

    @Override
    public void onRefresh() {
        // A refresh also re-fetches the pending count, which load more leaves alone.
        listFragment.isFresh = true;
        listFragment.presenter.getMakerPendNum();
        listFragment.presenter.getMakerSellerList(0, 10);
    }

}
