package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectContract;

/**
 * Presenter of the job favorites list (求职记录-收藏): pages of favorite jobs, 20 a page from page 1,
 * and removing a job from the favorites.
 */
public class CollectPresenter extends BasePresenter2<CollectContract.View> implements CollectContract.Presenter {

    public static final int PAGE_SIZE = 20;

    public CollectPresenter(@NonNull CollectContract.View view) {
        this.mBaseView = view;
    }

    @Override
    public void getJobs(int page) {
        makeRequest(mBaseJobApi.getJobFavorite(page, PAGE_SIZE), new CollectJobsCallback(this));
    }

    @Override
    public void deleteJobFavorite(Job job) {
        makeRequest(mBaseJobApi.deleteFavorite(job.getId()), new JobFavoriteDeleteSubscriber(this, job));
    }
}
