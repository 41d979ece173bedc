package com.belnevia.solrifen.plus.ui.job.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Job;

import java.util.List;

/**
 * Job search: the filters (keyword, city, industry and category ids as comma lists, job type)
 * and the page go to the presenter, the found jobs come back to the view.
 */
public interface JobSearchContract {
    interface View extends IBaseView {
        void showJobs(List<Job> list);
    }

    interface Presenter extends IBasePresenter<View> {
        void getJobs(String keyWord, String cityIds, String industryIds, String categoryIds, String jobType, int page);
    }
}
