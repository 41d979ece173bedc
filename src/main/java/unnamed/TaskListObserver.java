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
		// Total size is stored only for a fresh load with no keyword, origin or state filter, so
		// it holds the unfiltered count.
		if (TeacherWorkUndoHolder.isFreshAccess(holder)
				  && TextUtils.isEmpty(TeacherWorkUndoHolder.getSearchKeyword(holder))
				  && TextUtils.isEmpty(TeacherWorkUndoHolder.getOriginIdAccess(holder))
				  && TextUtils.isEmpty(TeacherWorkUndoHolder.getStateValue(holder))) {
			TeacherWorkUndoHolder.setTotalSize(holder, tasksPagerDatas.getTotalSize());
		}

		final List<TasksPagerDatas.TaskBean> rows = tasksPagerDatas.getRows();
		TeacherWorkUndoHolder.getRefreshLayout(holder).finishRefreshing();
		TeacherWorkUndoHolder.getRefreshLayout(holder).finishLoadmore();
		// A fresh load replaces the list and drops the footer; later pages append to it.
		if (TeacherWorkUndoHolder.isFreshAccess(holder)) {
			TeacherWorkUndoHolder.getDataList(holder).clear();
			holder.wrapperAdapter.removeFootView(0);
		}

		TeacherWorkUndoHolder.getDataList(holder).addAll(rows);
		// Ten or more rows counts as a full page: only then is the page number advanced and
		// load-more left on.
		if (rows.size() >= 10) {
			TeacherWorkUndoHolder.nextPageNum(holder);
			TeacherWorkUndoHolder.getRefreshLayout(holder).setEnableLoadmore(true);
			TeacherWorkUndoHolder.getRefreshLayout(holder).setAutoLoadMore(true);
		} else {
			TeacherWorkUndoHolder.getRefreshLayout(holder).setEnableLoadmore(false);
			TeacherWorkUndoHolder.getRefreshLayout(holder).setAutoLoadMore(false);
			// A footer is added once the list exceeds five items and has none; it is removed at
			// five or fewer.
			if (TeacherWorkUndoHolder.getDataList(holder).size() > 5 && holder.wrapperAdapter.getFootersCount() == 0) {
				TeacherWorkUndoHolder.addFootView(holder);
			} else if (TeacherWorkUndoHolder.getDataList(holder).size() <= 5) {
				holder.wrapperAdapter.removeFootView(0);
			}
		}

		if (TeacherWorkUndoHolder.getDataList(holder).size() == 0) {
			// The empty-list text differs depending on whether any filter is set.
			if (!TextUtils.isEmpty(TeacherWorkUndoHolder.getSearchKeyword(holder))
					  || !TextUtils.isEmpty(TeacherWorkUndoHolder.getOriginIdAccess(holder))
					  || !TextUtils.isEmpty(TeacherWorkUndoHolder.getStateValue(holder))) {
				TeacherWorkUndoHolder.getInfoView(holder).setText("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u4efb\u52a1");
			} else {
				TeacherWorkUndoHolder.getInfoView(holder).setText("Enjoy yourself");
			}
		}

		TeacherWorkUndoHolder.notifyAdapter(holder);
	}
}
