/*
 * Links pull gestures to the work list holder: load-more marks the next load as not fresh and
 * fetches more, and refresh asks the holder to reload. Each handler calls the base class first.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PullRefreshListener extends NetworkRefreshListener {
    public final WorkListHolder holder;

    public PullRefreshListener(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        holder.isFresh = false;
        holder.loadWorkList();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        holder.refresh();
    }

}
