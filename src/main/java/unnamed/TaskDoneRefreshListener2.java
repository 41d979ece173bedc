/*
 * Connects the pull-to-refresh and load-more gestures to the read-tasks fragment. Each handler
 * runs the base-class handling first, then calls the fragment's refresh or getTodoTasks.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.read.TaskDoneReadFragment;

public class TaskDoneRefreshListener2 extends NetworkRefreshListener {
    public final TaskDoneReadFragment fragment;

    public TaskDoneRefreshListener2(TaskDoneReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.getTodoTasks();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.refresh();
    }
}
