/*
 * Drives paging of the feedback ticket list in LookFeedBackActivity from pull-to-refresh gestures;
 * both gestures clear showDialog and call presenter.getTicketList(), and they differ only in how
 * nextPage is treated.
 */
package unnamed;

import com.kf5.sdk.ticket.ui.LookFeedBackActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FeedbackRefreshListener extends NetworkRefreshListener {
    public final LookFeedBackActivity activity;

    public FeedbackRefreshListener(LookFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more does nothing when nextPage is -100, 1 or 0; for example nextPage 3 passes and
        // fetches again, while nextPage 1, the value a refresh sets, stops here.
        if (activity.nextPage == -100
                || activity.nextPage == 1 || activity.nextPage == 0) {
            return;
        }
        activity.showDialog = false;
        activity.presenter.getTicketList();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.showDialog = false;
        // Refresh restarts paging from page 1 before fetching.
        activity.nextPage = 1;
        activity.presenter.getTicketList();
    }
}
