/*
 * Subscriber for a task-detail request. A non-null result is shown through the presenter's view.
 * On error, the inherited handling runs first, then one exact message text opens the
 * already-handled dialog.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.TaskDetailBean;

public class WorkDetailSubscriber extends ApiErrorSubscriber<TaskDetailBean> {

    public final WorkDetailPresenter presenter;

    public WorkDetailSubscriber(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(TaskDetailBean taskDetailBean) {
        // A null result is dropped, so the view is left unchanged.
        if (taskDetailBean != null) {
            presenter.mBaseView.showDetailResult(taskDetailBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // TextUtils.equals accepts a null message, which simply does not match.
        if (TextUtils.equals(e.getMessage(), "900,任务已经处理过")) {
            presenter.mBaseView.showDealedDialog();
        }
    }
}
