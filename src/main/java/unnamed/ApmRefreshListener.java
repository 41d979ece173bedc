package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToSeeFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-down reloads the to-see list from page 1; load-more asks for the next page.
 */
public class ApmRefreshListener extends RefreshListenerAdapter {
    public final ApmToSeeFragment fragment;

    public ApmRefreshListener(ApmToSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.pageNum = 1;
        fragment.presenter.loadPage(fragment.pageNum);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.pageNum++;
        fragment.presenter.loadPage(fragment.pageNum);
    }
}
