package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.JobDetail;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailContract;

/**
 * Describe: 职位详情的逻辑处理层. Loads the job (v3/jobfind/job/detail) and handles favourite,
 * delivery check and delivery for it.
 */
public class JobDetailPresenter extends BasePresenter2<JobDetailContract.View> implements JobDetailContract.Presenter {

    public JobDetailPresenter(@NonNull JobDetailContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getJobDetail(String jobId) {
        makeRequest(mBaseJobApi.getJobDetail(jobId), new JobDetailSubscriber(this));
    }

    @Override
    public void checkIsCanDeliver(String jobId) {
        makeRequest(mBaseJobApi.checkIsCanDeliver(jobId), new JobDeliverObserver(this));
    }

    @Override
    public void deliverJob(String jobId) {
        makeRequest(mBaseJobApi.deliverJob(jobId), new DeliverJobStateSubscriber(this));
    }

    @Override
    public void favoriteJob(String jobId) {
        makeRequest(mBaseJobApi.addFavorite(jobId), new FavoriteJobObserver(this));
    }

    @Override
    public void deleteJob(String jobId) {
        makeRequest(mBaseJobApi.deleteFavorite(jobId), new DeleteJobSubscriber(this));
    }

    /**
     * Hands the loaded job to the view while one is attached.
     */
    public static class JobDetailSubscriber extends ApiErrorSubscriber<JobDetail> {
        public final JobDetailPresenter presenter;

        public JobDetailSubscriber(JobDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (presenter.mBaseView != null) {
                alertApiErrorMsg(presenter.mBaseView, e);
            }
        }

        @Override
        public void onNextDo(JobDetail jobDetail) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showJobDetail(jobDetail);
            }
        }
    }
}
