/*
 * Drives paging of the fragment's search results from the refresh layout. Pulling up moves the
 * fragment's page counter forward one page, and pulling down resets it to 1. Both then re-run the
 * presenter's search with the fragment's current keyword, a fixed "7" argument and a page size of
 * 20.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmSawFragment;

public class ApmSawRefreshListener extends RefreshListenerAdapter {
    public final ApmSawFragment fragment;

    public ApmSawRefreshListener(ApmSawFragment apmSawFragment) {
        this.fragment = apmSawFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The shared counter is raised before the request, so the search asks for the next page,
        // and pageNum keeps that value afterwards.
        fragment.pageNum++;
        fragment.presenter.search(fragment._keyWord, "7", String.valueOf(fragment.pageNum), String.valueOf(20));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.pageNum = 1;
        fragment.presenter.search(fragment._keyWord, "7", String.valueOf(fragment.pageNum), String.valueOf(20));
    }
}
