/*
 * Drives paging of the to-do list from pull gestures on a TwinklingRefreshLayout: refresh restarts
 * at page 1, load-more advances the fragment's page counter, and each asks the fragment's
 * presenter for that page.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToDoFragment;

public class ApmToDoRefreshListener extends RefreshListenerAdapter {
    public final ApmToDoFragment todoFragment;

    public ApmToDoRefreshListener(ApmToDoFragment apmToDoFragment) {
        todoFragment = apmToDoFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The counter is incremented before the query, so after a refresh and two load-mores it
        // reads 3.
        todoFragment.pageNum++;
        todoFragment.presenter.queryToDoList(todoFragment.pageNum);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        todoFragment.pageNum = 1;
        todoFragment.presenter.queryToDoList(todoFragment.pageNum);
    }
}
