/*
 * Pairs the favorites list screen with its presenter: the presenter loads pages of jobs and
 * removes a favorite, then reports back through showJobs and deleteJobFavoriteSuccess.
 */
package com.belnevia.solrifen.plus.ui.job.record.collect;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Job;

import java.util.List;

public interface CollectContract {
    interface View extends IBaseView {
        void showJobs(List<Job> jobs);

        void deleteJobFavoriteSuccess(Job job);
    }

    interface Presenter extends IBasePresenter<CollectContract.View> {
        /**
         * Pages start at 1; the fragment's first load asks for page 1.
         */
        void getJobs(int page);

        void deleteJobFavorite(Job job);
    }
}
