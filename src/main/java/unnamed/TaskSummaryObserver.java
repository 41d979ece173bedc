/*
 * Shows the to-do count from a task summary response as the home view's undo-task dot, and skips
 * this when the presenter's view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TaskSummaryBean;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeContract;

public class TaskSummaryObserver extends ApiErrorSubscriber<TaskSummaryBean> {
	public final TeacherHomePresenter presenter;

	public TaskSummaryObserver(final TeacherHomePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onNextDo(final TaskSummaryBean taskSummaryBean) {
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showUndoTaskDot(taskSummaryBean.getTodoTaskCount());
		}
	}
}
