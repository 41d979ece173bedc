/*
 * Forwards pull-to-refresh and load-more gestures on the done-task fragment to its refresh() and
 * getTodoTasks(), respectively, after the base NetworkRefreshListener handling.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.deal.TaskDoneDealFragment;

public class TaskDoneRefreshListener extends NetworkRefreshListener {
    public final TaskDoneDealFragment fragment;

    public TaskDoneRefreshListener(TaskDoneDealFragment fragment) {this.fragment = fragment;}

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
