package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active.TaskActiveFragment;

/**
 * Pull-down reloads the list from page 1; load-more asks for the page the fragment is at.
 */
public class TaskActiveRefreshListener extends RefreshListenerAdapter {
    public final TaskActiveFragment fragment;

    public TaskActiveRefreshListener(TaskActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.refresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.getActiveTasks();
    }
}
