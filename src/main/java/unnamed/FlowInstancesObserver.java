package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.FlowInstancesPagerDatas;

import java.util.List;

/**
 * Puts a page of the user's own flow instances into the "from me" list.
 */
public class FlowInstancesObserver extends ApiErrorSubscriber<FlowInstancesPagerDatas> {
    public final WorkListHolder holder;

    public FlowInstancesObserver(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNextDo(FlowInstancesPagerDatas datas) {
        List<FlowInstancesPagerDatas.FlowInstanceBean> rows = datas.getRows();
        holder.refreshLayout.finishRefreshing();
        holder.refreshLayout.finishLoadmore();
        // A fresh load replaces the list and drops the footer; later pages append to it.
        if (holder.isFresh) {
            holder.dataList.clear();
            holder.wrapperAdapter.removeFootView(0);
        }
        if (rows != null) {
            holder.dataList.addAll(rows);
        }
        // A full page of 10 moves on to the next page and keeps load-more on.
        if (rows != null && rows.size() >= 10) {
            holder.pageNum++;
            holder.refreshLayout.setEnableLoadmore(true);
            holder.refreshLayout.setAutoLoadMore(true);
        } else {
            holder.refreshLayout.setEnableLoadmore(false);
            holder.refreshLayout.setAutoLoadMore(false);
            if (holder.dataList.size() > 5 && holder.wrapperAdapter.getFootersCount() == 0) {
                holder.addFootView();
            }
        }
        if (holder.dataList.size() == 0) {
            boolean filtered = !TextUtils.isEmpty(holder.searchKeyword)
                    || !TextUtils.isEmpty(holder.originId) || !TextUtils.isEmpty(holder.state);
            holder.tv_info.setText(filtered ? "没有找到相关事务" : "您还没有发起任何事务哦~");
        }
        holder.wrapperAdapter.notifyDataSetChanged();
    }

}
