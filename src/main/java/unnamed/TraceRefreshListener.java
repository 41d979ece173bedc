/*
 * Drives paging for the trace list: pull-to-refresh reloads page 1, and load-more requests the
 * next page computed from how many items are already held.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.transaction.trace.TraceFragment;

public class TraceRefreshListener extends NetworkRefreshListener {

  public final TraceFragment fragment;

  public TraceRefreshListener(TraceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);

    // Marks this load as a load-more; onRefresh sets the flag to true before asking for page 1.
    fragment.isRefreshData = false;
    //加载更多
    int page = fragment.mProcessTrace.size() / 20 + 1;
    fragment.presenter.getProcessTrace(page);
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);

    fragment.isRefreshData = true;
    //重新加载数据
    fragment.presenter.getProcessTrace(1);
  }
}
