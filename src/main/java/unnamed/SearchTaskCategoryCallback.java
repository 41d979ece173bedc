/*
 * Delivers a task category search to the presenter's view. A success goes out with the keyword the
 * search was made for, and a failure as a bare error notice. Nothing is delivered while the view
 * is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmMyJobContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

/**
 * Passes the task category search result to the view.
 */
public class SearchTaskCategoryCallback extends ApiClient2.Callback2<List<TaskCategoryInfo>> {

    public final String keyword;

    public final MyJobPresenter presenter;

    @Override
    public void onError(Throwable throwable) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchError();
        }
    }

    @Override
    public void onSuccess(List<TaskCategoryInfo> taskCategoryInfolist) {
        // Success checks the view through the static getBaseView accessor while onError reads
        // mBaseView directly. Both check for a null view before calling it.
        if (MyJobPresenter.getBaseView(presenter) != null) {
            presenter.mBaseView
                    .onSearchSuccess(taskCategoryInfolist, keyword);
        }
    }

    public SearchTaskCategoryCallback(final MyJobPresenter myJobPresenter, final String keyword) {
        super();
        this.presenter = myJobPresenter;
        this.keyword = keyword;
    }
}
