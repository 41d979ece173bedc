package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.transaction.trace.TraceFragment;

public class TraceRefreshListener extends NetworkRefreshListener {

  public final TraceFragment this$0;

  public TraceRefreshListener(TraceFragment fragment) {
    this.this$0 = fragment;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);

    this$0.isRefreshData = false;
    //加载更多
    int page = this$0.mProcessTrace.size() / 20 + 1;
    this$0.presenter.getProcessTrace(page);
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);

    this$0.isRefreshData = true;
    //重新加载数据
    this$0.presenter.getProcessTrace(1);
  }
}
