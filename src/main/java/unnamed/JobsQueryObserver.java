/*
 * Callback for a task search: on success it passes the result list and the keyword of this request
 * to the presenter's view, and on error it tells the view the query failed; both do nothing when
 * the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

public class JobsQueryObserver extends ApiClient2.Callback2<List<TaskCategoryInfo>> {

    /**
     * Fixed per request, so the view always gets the keyword that produced these results.
     */
    public final String keyword;
    public final JobsSearchPresenter presenter;

    public JobsQueryObserver(JobsSearchPresenter jobsSearchPresenter, String keyword) {
        super();
        this.presenter = jobsSearchPresenter;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(List<TaskCategoryInfo> taskCategoryInfos) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onQueryTasksSuccess(taskCategoryInfos, keyword);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView != null) {
            // The throwable itself is not passed to the view.
            presenter.mBaseView.onQueryTasksError();
        }
    }
}
