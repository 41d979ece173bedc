/*
 * Callback for a task query. A successful TaskPageData goes to the presenter's view, and any error
 * only triggers the view's error hook. Both paths do nothing when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class TaskCompleteCallback extends ApiClient2.Callback2<TaskPageData> {
    private final TaskCompletePresenter presenter;
    public TaskCompleteCallback(TaskCompletePresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSuccess(TaskPageData pageData) {
        if(presenter.mBaseView!=null){
            presenter.mBaseView.onQueryTasksSuccess(pageData);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The throwable is dropped, so the view learns only that the query failed and gets no
        // details.
        if(presenter.mBaseView!=null){
            presenter.mBaseView.onQueryTasksError();
        }
    }
}
