package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;

import java.util.List;

public class TasksPagerSubscriber extends ApiErrorSubscriber<TasksPagerDatas> {

    public final DoneHolder doneHolder;

    public TasksPagerSubscriber(DoneHolder doneHolder) {
        this.doneHolder = doneHolder;
    }

    @Override
    public void onNextDo(TasksPagerDatas tasksPagerDatas) {
        final List<TasksPagerDatas.TaskBean> rows = tasksPagerDatas.getRows();
        // The load-more spinner is finished first, whatever the page holds.
        DoneHolder.getRefreshLayout(doneHolder).finishLoadmore();
        // A refresh replaces the list: old rows and the footer are dropped before the new page is
        // added.
        if (DoneHolder.isRefreshing(doneHolder)) {
            DoneHolder.getTaskList(doneHolder).clear();
            DoneHolder.getAdapter(doneHolder).removeFootView(0);
        }
        // rows must be non-null, because addAll and size would throw on null.
        DoneHolder.getTaskList(doneHolder).addAll(rows);

        // A page of 10 or more rows means more may follow, so the page index advances and
        // load-more stays on. Fewer rows marks the last page.
        if (rows.size() >= 10) {
            DoneHolder.increasePageIndex(doneHolder);
            DoneHolder.getRefreshLayout(doneHolder).setEnableLoadmore(true);
            DoneHolder.getRefreshLayout(doneHolder).setAutoLoadMore(true);
            DoneHolder.getAdapter(doneHolder).removeFootView(0);
        } else {
            DoneHolder.getRefreshLayout(doneHolder).setEnableLoadmore(false); //数据加载完毕时不再允许加载更多
            DoneHolder.getRefreshLayout(doneHolder).setAutoLoadMore(false); //禁止自动加载更多
            //设置没有更多
            if (DoneHolder.getTaskList(doneHolder).size() > 5 && DoneHolder.getAdapter(doneHolder).getFootersCount() == 0) {
                DoneHolder.addFootView(doneHolder);
            } else if (DoneHolder.getTaskList(doneHolder).size() <= 5) {
                DoneHolder.getAdapter(doneHolder).removeFootView(0); //数据不超过5条时不需要底部提示
            }
        }
        // The empty text differs depending on whether any keyword or time filter is set.
        if (DoneHolder.getTaskList(doneHolder).size() == 0) {
            if (TextUtils.isEmpty(DoneHolder.getKeyword(doneHolder)) && TextUtils.isEmpty(DoneHolder.getStartTime(doneHolder)) && TextUtils.isEmpty(DoneHolder.getEndTime(doneHolder))) {
                //查询条件为空
                DoneHolder.getEmptyTextView(doneHolder).setText("还没有处理过事项哦~");
            } else {
                DoneHolder.getEmptyTextView(doneHolder).setText("没有找到相关任务");
            }
        }
        DoneHolder.getAdapter(doneHolder).notifyDataSetChanged();
    }
}
