/*
 * Callback for a task page query from TaskActivePresenter: success passes the TaskPageData to the
 * view's onQueryTasksSuccess, and failure calls onQueryTasksError, each only when the presenter
 * still has a view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active.TaskActiveContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class TaskPageCallback2 extends ApiClient2.Callback2<TaskPageData> {
    public final TaskActivePresenter presenter;

    public TaskPageCallback2(TaskActivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TaskPageData taskPageData) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.onQueryTasksSuccess(taskPageData);
        }
    }

    @Override
    public void onError(Throwable paramThrowable) {
        // The throwable is not passed on, so the view learns only that the query failed.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.onQueryTasksError();
        }
    }

}
