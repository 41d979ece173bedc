package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

/**
 * Hands the result of TaskCompletePresenter's request to its view, while the view is still attached.
 */
public class MyFlowTasksCallback extends ApiClient2.Callback2<TaskPageData> {
    public final TaskCompletePresenter presenter;

    public MyFlowTasksCallback(TaskCompletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TaskPageData data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksError();
        }
    }
}
