package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.job.record.deliver.DeliverFragment;

public class DeliverRefreshListener extends NetworkRefreshListener {
    public final DeliverFragment deliverFragment;

    public DeliverRefreshListener(DeliverFragment deliverFragment) {
        this.deliverFragment = deliverFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh sets clearData before requesting page 1.
        deliverFragment.clearData = true;
        deliverFragment.presenter.getJobs(1);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Pages hold 20 jobs and start at 1: with 40 or 45 loaded, page 3 is requested.
        deliverFragment.presenter.getJobs(deliverFragment.mJobList.size() / 20 + 1);
    }
}
