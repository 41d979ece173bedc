package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.read.TaskDoneReadFragment;

/**
 * Pull-down reloads the list from page 1; load-more asks for the page the fragment is at.
 */
public class TaskDoneReadRefreshListener extends RefreshListenerAdapter {
    public final TaskDoneReadFragment fragment;

    public TaskDoneReadRefreshListener(TaskDoneReadFragment fragment) {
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
        fragment.getTodoTasks();
    }
}
