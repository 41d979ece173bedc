/*
 * Delivers the outcome of a task search to the presenter's view, passing the category list
 * together with the keyword captured when the request was made.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchContract;

import java.util.List;

public class TaskSearchCallback extends ApiClient2.Callback2<List<TaskCategoryInfo>>{

    public final TaskSearchPresenter presenter;
    public final String keyword;

    public TaskSearchCallback(TaskSearchPresenter presenter, String keyWord) {
        this.presenter = presenter;
        this.keyword = keyWord;
    }

    @Override
    public void onSuccess(List<TaskCategoryInfo> categoryList) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksSuccess(categoryList, keyword);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is not passed on, so the view only learns that the query failed. If
        // mBaseView is null, nothing happens.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksError();
        }
    }
}
