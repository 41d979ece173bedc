package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought.MakerBoughtListFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class MakerBoughtRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final MakerBoughtListFragment listFragment;

    public MakerBoughtRefreshListener(MakerBoughtListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public void onLoadMore() {
        listFragment.isFresh = false;
        // The offset is the count already loaded.
        listFragment.presenter.getMakerBuyerList(listFragment.list.size(), 10);
    }

    @Override
    public void onRefresh() {
        listFragment.isFresh = true;
        listFragment.presenter.getMakerBuyerList(0, 10);
    }
}
