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
        // Results are dropped when the presenter no longer has a view.
        if (TaskDoneDealPresenter.getBaseView1(presenter) != null) {
            ((TaskDoneDealContract.View) TaskDoneDealPresenter.getBaseView2(presenter)).onQueryTasksSuccess(result);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors are reported the same way, and only while a view is present.
        if (TaskDoneDealPresenter.getBaseView3(presenter) != null) {
            ((TaskDoneDealContract.View) TaskDoneDealPresenter.getBaseView4(presenter)).onQueryTasksError();
        }
    }

}
