/*
 * Drives paging for a pull-to-refresh list: pulling up asks for the next page and pulling down
 * starts again from page 1. Both use the fragment's current keyword and a page size of 20.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmDoneFragment;

/**
 * 下拉刷新上拉加载
 */
public class ApmDonePullListener extends RefreshListenerAdapter {
  public final ApmDoneFragment fragment;

  public ApmDonePullListener(ApmDoneFragment apmDoneFragment) {
    this.fragment = apmDoneFragment;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
    super.onLoadMore(twinklingRefreshLayout);
    // The page is advanced before the search, so the first load-more after a refresh asks for page
    // 2.
    fragment.pageNum++;
    fragment.presenter.search(fragment._keyWord, "6", String.valueOf(fragment.pageNum), String.valueOf(20));
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
    super.onRefresh(twinklingRefreshLayout);
    // A refresh resets paging, so the next load-more continues from page 2 again.
    fragment.pageNum = 1;
    fragment.presenter.search(fragment._keyWord, "6", String.valueOf(fragment.pageNum), String.valueOf(20));
  }
}
