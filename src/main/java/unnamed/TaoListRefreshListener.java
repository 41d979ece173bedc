/*
 * Refresh listener for the tao list that reloads the banner and the first page on pull-down, and
 * on load-more fetches the next page after the last item's timestamp.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

public class TaoListRefreshListener extends NetworkRefreshListener {

  public final TaoListFragment fragment;

  public TaoListRefreshListener(TaoListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    //更新轮播图数据
    fragment.presenter.refreshBanner();
    fragment.isRefreshData = true;
    // 0L is the timestamp for a fresh load, while load-more passes the last item's timestamp.
    fragment.presenter.getTaoList(null, 0L);
  }

  @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    fragment.isRefreshData = false;
    // Needs at least one loaded item, because the timestamp comes from the list's last entry.
    fragment.presenter.getTaoList(null,
        fragment.mTodayTaoList.get(fragment.mTodayTaoList.size() - 1).getPublicTimestamp());
  }
}
