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
		// If the check view is null, the result is dropped.
		if (TaskDetailPresenter.detailSuccessCheckView(presenter) != null) {
			((TaskDetailContract.View) TaskDetailPresenter.detailResultView(presenter)).showDetailResult(data);
		}

	}

	@Override public void onError(Throwable e) {
		if (TaskDetailPresenter.detailErrorCheckView(presenter) != null) {
			// Only this exact code-and-text message marks an already handled task and shows that
			// dialog; any other error gets the generic error view.
			if (TextUtils.equals(e.getMessage(), "900,任务已经处理过")) {
				((TaskDetailContract.View) TaskDetailPresenter.dealedDialogView(presenter)).showDealedDialog();
			} else {
				((TaskDetailContract.View) TaskDetailPresenter.detailErrorView(presenter)).onTaskDetailError();
			}
		}

	}
}
