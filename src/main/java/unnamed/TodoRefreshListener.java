/*
 * Refresh listener for the to-do list: pull-to-refresh calls holder.refresh, while load-more
 * clears holder.isFresh before getTodoTasks so that fetch runs as a non-refresh load; both run the
 * base handling first.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 我的待办 --> 列表刷新
 */

public class TodoRefreshListener extends NetworkRefreshListener {

    public final TeacherWorkUndoHolder holder;

    public TodoRefreshListener(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        holder.isFresh = false;
        holder.getTodoTasks();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        holder.refresh();
    }
}
