/*
 * Pairs the delivery-record list screen with its presenter, which loads pages of jobs and returns
 * each page through showJobs.
 */
package com.belnevia.solrifen.plus.ui.job.record.deliver;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Job;

import java.util.List;

public interface DeliverContract {
    interface View extends IBaseView {
        void showJobs(List<Job> jobs);
    }

    interface Presenter extends IBasePresenter<DeliverContract.View> {
        /**
         * Pages start at 1; DeliverFragment's first load asks for page 1.
         */
        void getJobs(int page);
    }
}
