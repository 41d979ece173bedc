package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.search.JobSearchContract;

import java.util.List;

/**
 * Describe: 职位搜索的逻辑处理层. Sends the filters and the page (20 jobs a page) to
 * v3/jobfind/job/search.
 */
public class JobSearchPresenter extends BasePresenter2<JobSearchContract.View> implements JobSearchContract.Presenter {

    public JobSearchPresenter(@NonNull JobSearchContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getJobs(String keyWord, String cityIds, String industryIds, String categoryIds, String jobType, int page) {
        JsonObject body = new JsonObject();
        body.addProperty("keyWord", keyWord);
        body.addProperty("cityIds", cityIds);
        body.addProperty("industryIds", industryIds);
        body.addProperty("categoryIds", categoryIds);
        body.addProperty("jobType", jobType);
        body.addProperty("pageNum", page);
        body.addProperty("pageSize", 20);
        makeRequest(mBaseJobApi.getJobs(body), new JobsObserver(this));
    }

    /**
     * Hands the found jobs to the view.
     */
    public static class JobsObserver extends ApiErrorSubscriber<List<Job>> {
        public final JobSearchPresenter presenter;

        public JobsObserver(JobSearchPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(List<Job> jobs) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showJobs(jobs);
            }
        }
    }
}
