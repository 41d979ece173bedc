/*
 * Merges one page of task results into the holder's list and updates the paging state. A fresh
 * load replaces the list, and a page of 10 or more rows advances pageNum and keeps load-more on. A
 * shorter page turns load-more off and shows or removes the "no more" footer. If the list ends up
 * empty, a hint text tells an unfiltered empty result apart from an empty search.
 */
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
        // The loading indicator stops first, whatever the page holds.
        doneHolder.refreshLayout.finishLoadmore();
        // On a fresh load, old rows and any footer are removed before the new rows are added.
        if (doneHolder.isFresh) {
            doneHolder.dataList.clear();
            doneHolder.wrapperAdapter.removeFootView(0);
        }
        doneHolder.dataList.addAll(rows);

        // Example: 10 rows move pageNum from 1 to 2 and keep load-more on; 7 rows mark the last
        // page.
        if (rows.size() >= 10) {
            doneHolder.pageNum++;
            doneHolder.refreshLayout.setEnableLoadmore(true);
            doneHolder.refreshLayout.setAutoLoadMore(true);
            doneHolder.wrapperAdapter.removeFootView(0);
        } else {
            doneHolder.refreshLayout.setEnableLoadmore(false); //数据加载完毕时不再允许加载更多
            doneHolder.refreshLayout.setAutoLoadMore(false); //禁止自动加载更多
            //设置没有更多
            if (doneHolder.dataList.size() > 5 && doneHolder.wrapperAdapter.getFootersCount() == 0) {
                doneHolder.addFootView();
            } else if (doneHolder.dataList.size() <= 5) {
                doneHolder.wrapperAdapter.removeFootView(0); //数据不超过5条时不需要底部提示
            }
        }
        if (doneHolder.dataList.size() == 0) {
            if (TextUtils.isEmpty(doneHolder.keyword) && TextUtils.isEmpty(doneHolder.startTime) && TextUtils.isEmpty(doneHolder.endTime)) {
                //查询条件为空
                doneHolder.tv_info.setText("还没有处理过事项哦~");
            } else {
                doneHolder.tv_info.setText("没有找到相关任务");
            }
        }
        // The adapter is notified once, after all list and footer changes.
        doneHolder.wrapperAdapter.notifyDataSetChanged();
    }
}
