/*
 * Connects pull-to-refresh and load-more gestures in TaoCategoryListFragment to its presenter.
 * Each gesture sets the fragment's isRefreshData flag before requesting the category list. Refresh
 * passes 0 as the time, and load-more passes the publish timestamp of the last loaded item.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListFragment;

/**
 * 下拉刷新和上拉加载
 */
public class TaoCategoryRefreshListener extends NetworkRefreshListener {

    public final TaoCategoryListFragment categoryListFragment;

    public TaoCategoryRefreshListener(TaoCategoryListFragment fragment) {
        categoryListFragment = fragment;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Set before the request so the code that handles the response can see which gesture
        // started it.
        categoryListFragment.isRefreshData = false;
        // Assumes mTodayTaoList is not empty; with an empty list this would be get(-1) and throw.
        long lastTime = categoryListFragment.mTodayTaoList.get(categoryListFragment.mTodayTaoList.size() - 1).getPublicTimestamp();
        categoryListFragment.presenter.getCategoryTaoList(null, lastTime, categoryListFragment.mTaoCategory);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        categoryListFragment.isRefreshData = true;
        // A time of 0 asks from the start instead of continuing after a loaded item.
        categoryListFragment.presenter.getCategoryTaoList(null, 0L, categoryListFragment.mTaoCategory);
    }
}
