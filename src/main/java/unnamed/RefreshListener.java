/*
 * Forwards pull-to-refresh and load-more events to a DoneHolder after the base listener has
 * handled them. On load-more it first clears the holder's isLoading flag and then calls loadData.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshListener extends NetworkRefreshListener {

    public final DoneHolder doneHolder;

    public RefreshListener(final DoneHolder doneHolder) {
        this.doneHolder = doneHolder;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        doneHolder.refresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        doneHolder.isLoading = false;
        doneHolder.loadData();
    }
}
