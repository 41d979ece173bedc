/*
 * Drives paging of the done-task list from the pull-to-refresh layout. A refresh reloads page 1,
 * load-more requests the next page, and isRefreshData records which kind of load was started.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.transaction.done.DoneFragment;

public class DoneLoadListener extends NetworkRefreshListener {

    public final DoneFragment doneFragment;

    public DoneLoadListener(DoneFragment fragment) {
        this.doneFragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);

        doneFragment.isRefreshData = false;
        // The page number assumes 20 items per page: 40 loaded items give 40 / 20 + 1 = 3, and a
        // partial count such as 45 also gives 3.
        doneFragment.presenter.getDoneTask(doneFragment.mProcessTrace.size() / 20 + 1);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        doneFragment.isRefreshData = true;
        doneFragment.presenter.getDoneTask(1);
    }
}
