/*
 * Drives paging of the collected-jobs fragment: pull-to-refresh marks the list for clearing and
 * asks the presenter for page 1, while load-more asks for the page after the loaded items.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectFragment;

public class CollectRefreshListener extends NetworkRefreshListener {
    public final CollectFragment collectFragment;

    public CollectRefreshListener(CollectFragment collectFragment) {
        this.collectFragment = collectFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        collectFragment.clearData = true;
        collectFragment.presenter.getJobs(1);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Pages hold 20 items: 40 loaded gives page 3, and 45 loaded also gives page 3 by integer
        // division.
        collectFragment.presenter.getJobs(collectFragment.mJobList.size() / 20 + 1);
    }
}
