package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToSeeContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class ApmToSeeCallback extends ApiClient2.Callback2<TaskPageData> {
  public final ApmToSeePresenter presenter;

  public ApmToSeeCallback(ApmToSeePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(TaskPageData taskPageData) {
    // Results arriving after the view detaches are dropped.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.onQueryTasksLoaded(taskPageData);
    }
  }

  @Override
  public void onError(Throwable t) {
    // Errors are dropped the same way when no view is attached.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.onQueryTasksError();
    }
  }
}
