/*
 * Pull-to-refresh listener that drives paged search on the notice search fragment. Loading more
 * fetches the next page. Refreshing starts again from page 1. Both use the fragment's current
 * category and keyword.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;

public class LoadMoreRefreshListener extends RefreshListenerAdapter { // 下滑刷新

    public final NoticeSearchMoreFragment fragment;

    public LoadMoreRefreshListener(NoticeSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);

        // The page number is raised before the request, so from page 1 a load-more asks for page
        // 2.
        fragment.pageNum++;
        fragment.presenter.searchAll(fragment._category, fragment._keyword, fragment.pageNum);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting to 1 makes the next load-more request page 2 again.
        fragment.pageNum = 1;
        fragment.presenter.searchAll(fragment._category, fragment._keyword, fragment.pageNum);
    }
}
