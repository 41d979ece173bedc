/*
 * Pairs a presenter that fetches a company and its published jobs by page with a view that
 * displays each result; both are keyed by company id.
 */
package com.belnevia.solrifen.plus.ui.job.company;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.CompanyDetail;
import com.belnevia.solrifen.plus.model.Job;

import java.util.List;

public interface CompanyContract {
    interface View extends IBaseView {
        void showCompany(CompanyDetail companyDetail);

        void showPublishJobs(List<Job> list);
    }

    interface Presenter extends IBasePresenter<CompanyContract.View> {
        void getCompany(String companyId);

        void getPublishJobs(String companyId, int page);
    }
}
