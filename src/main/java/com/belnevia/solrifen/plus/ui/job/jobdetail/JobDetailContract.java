/*
 * Defines the job detail screen's two sides: the presenter loads a job, checks and performs
 * delivery, and toggles favorites by job id, then reports each outcome back through the view
 * callbacks.
 */
package com.belnevia.solrifen.plus.ui.job.jobdetail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.JobDetail;

public interface JobDetailContract {
    interface View extends IBaseView {
        void showJobDetail(JobDetail jobDetail);

        //收藏职位返回结果
        void favoriteJobSuccess();

        //取消收藏职位返回结果
        void deleteJobSuccess();

        void showDeliverJobState(String error);

        /**
         * Receives a raw code string, and the view decides what each code means.
         */
        void isCanDeliver(String errorCode);
    }

    interface Presenter extends IBasePresenter<View> {
        void getJobDetail(String jobId);

        void checkIsCanDeliver(String jobId);

        void deliverJob(String jobId);

        void favoriteJob(String jobId);

        void deleteJob(String jobId);
    }
}
