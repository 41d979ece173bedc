/*
 * Pull-to-refresh listener for the completed-tasks fragment: load-more fetches further completed
 * tasks and refresh reloads the list, each after the parent listener's own handling.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.complete.TaskCompleteFragment;

public class TaskCompleteRefreshListener extends NetworkRefreshListener{
    public final TaskCompleteFragment fragment;

    public TaskCompleteRefreshListener(TaskCompleteFragment taskCompleteFragment) {
        this.fragment = taskCompleteFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The super call comes first so the base handling runs before the fragment starts its
        // request.
        super.onLoadMore(refreshLayout);
        this.fragment.getCompleteTasks();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        this.fragment.refresh();
    }
}
