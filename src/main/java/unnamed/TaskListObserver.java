/*
 * Applies one page of task results to a TeacherWorkUndoHolder. A fresh load replaces the list and
 * removes the footer, while a later page appends to it. Paging, the footer and the empty-state
 * text are then updated before the holder is told its data changed.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;

import java.util.List;

public class TaskListObserver extends ApiErrorSubscriber<TasksPagerDatas> {
	public final TeacherWorkUndoHolder holder;

	public TaskListObserver(TeacherWorkUndoHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onNextDo(final TasksPagerDatas tasksPagerDatas) {
		// The total is recorded only on a fresh load with no keyword, origin or state filter, so
		// filtered results keep the earlier total.
		if (holder.isFresh
				  && TextUtils.isEmpty(holder.searchKeyword)
				  && TextUtils.isEmpty(holder.originId)
				  && TextUtils.isEmpty(holder.stateValue)) {
			holder.totalSize = (int) tasksPagerDatas.getTotalSize();
		}

		final List<TasksPagerDatas.TaskBean> rows = tasksPagerDatas.getRows();
		holder.refreshLayout.finishRefreshing();
		holder.refreshLayout.finishLoadmore();
		if (holder.isFresh) {
			holder.dataList.clear();
			holder.wrapperAdapter.removeFootView(0);
		}

		holder.dataList.addAll(rows);
		// A page of 10 or more rows means more may follow, so pageNum advances and load-more stays
		// on; a shorter page is taken as the last one.
		if (rows.size() >= 10) {
			holder.pageNum++;
			holder.refreshLayout.setEnableLoadmore(true);
			holder.refreshLayout.setAutoLoadMore(true);
		} else {
			holder.refreshLayout.setEnableLoadmore(false);
			holder.refreshLayout.setAutoLoadMore(false);
			// The footer is added only when more than 5 items are shown and no footer exists yet,
			// which avoids adding a second one.
			if (holder.dataList.size() > 5 && holder.wrapperAdapter.getFootersCount() == 0) {
				holder.addFootView();
			} else if (holder.dataList.size() <= 5) {
				holder.wrapperAdapter.removeFootView(0);
			}
		}

		if (holder.dataList.size() == 0) {
			if (!TextUtils.isEmpty(holder.searchKeyword)
					  || !TextUtils.isEmpty(holder.originId)
					  || !TextUtils.isEmpty(holder.stateValue)) {
				holder.tv_info.setText("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u4efb\u52a1");
			} else {
				holder.tv_info.setText("Enjoy yourself");
			}
		}

		holder.notifyDataChanged();
	}
}
