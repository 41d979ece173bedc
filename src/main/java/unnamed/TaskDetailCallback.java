/*
 * Passes a loaded task's details to the presenter's view or reports a failure, and does nothing
 * when the view is null.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class TaskDetailCallback extends ApiClient2.Callback2<TaskInfo> {

	public final  TaskDetailPresenter presenter;

	public TaskDetailCallback(TaskDetailPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void onSuccess(TaskInfo data) {
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showDetailResult(data);
		}

	}

	@Override public void onError(Throwable e) {
		if (presenter.mBaseView != null) {
			// An error whose message is exactly this code-and-text string means the task was
			// already handled, so a dialog is shown instead of the generic error.
			if (TextUtils.equals(e.getMessage(), "900,任务已经处理过")) {
				presenter.mBaseView.showDealedDialog();
			} else {
				presenter.mBaseView.onTaskDetailError();
			}
		}

	}
}
