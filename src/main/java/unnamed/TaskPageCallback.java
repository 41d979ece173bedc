/*
 * Forwards a task-page query result to the to-do presenter's view: the loaded data on success, an
 * error notice on failure, and nothing while the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToDoContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class TaskPageCallback extends ApiClient2.Callback2<TaskPageData> {
  public final ApmToDoPresenter presenter;

  public TaskPageCallback(ApmToDoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(TaskPageData taskPageData) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.onQueryTasksLoaded(taskPageData);
    }
  }

  @Override
  public void onError(Throwable t) {
    // The throwable is dropped; the view only learns that the query failed.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.onQueryTasksError();
    }
  }
}
