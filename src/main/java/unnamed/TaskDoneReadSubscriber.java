/*
 * Callback for the done-read task query that forwards the page data, or just the fact of an error,
 * to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.done.read.TaskDoneReadContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class TaskDoneReadSubscriber extends ApiClient2.Callback2<TaskPageData> {

    public final TaskDoneReadPresenter mPresenter;

    public TaskDoneReadSubscriber(TaskDoneReadPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSuccess(TaskPageData resp) {
        // When the presenter has no view, the result is dropped.
        if (mPresenter.mBaseView != null) {
            mPresenter.mBaseView.onQueryTasksSuccess(resp);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (mPresenter.mBaseView != null) {
            // Only the fact of failure reaches the view, and the throwable itself is not passed
            // on.
            mPresenter.mBaseView.onQueryTasksError();
        }

    }
}
