/*
 * Callback for a task page query: success passes the page to the presenter's view and failure only
 * signals an error, dropping the throwable; both skip delivery when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.done.deal.TaskDoneDealContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class TaskQueryCallback extends ApiClient2.Callback2<TaskPageData> {

    public final TaskDoneDealPresenter presenter;

    public TaskQueryCallback(TaskDoneDealPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TaskPageData result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksSuccess(result);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksError();
        }
    }

}
