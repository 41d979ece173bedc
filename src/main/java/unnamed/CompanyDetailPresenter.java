package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.job.company.CompanyContract;

/**
 * Describe: 公司主页的逻辑处理层. Loads the company and its published jobs, 20 a page.
 */
public class CompanyDetailPresenter extends BasePresenter2<CompanyContract.View> implements CompanyContract.Presenter {

    public CompanyDetailPresenter(@NonNull CompanyContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public CompanyContract.View getView() {
        return mBaseView;
    }

    @Override
    public void getCompany(String companyId) {
        makeRequest(mBaseJobApi.getCompanyDetail(companyId), new CompanyDetailObserver(this));
    }

    @Override
    public void getPublishJobs(String companyId, int page) {
        makeRequest(mBaseJobApi.getPublishJobs(companyId, page, 20), new JobListSubscriber(this));
    }
}
