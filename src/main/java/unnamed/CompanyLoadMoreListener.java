/*
 * Handles load-more on the company screen by asking the presenter for the next page of this
 * company's published jobs.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.model.CompanyDetail;
import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment;

public class CompanyLoadMoreListener extends NetworkRefreshListener {
    public final CompanyFragment owner;

    public CompanyLoadMoreListener(CompanyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        CompanyDetail companyDetail = owner.mCompanyDetail;
        // Nothing is requested until the company detail has loaded. The page number treats 20 jobs
        // as one page: 40 loaded jobs gives 40/20+1 = 3, and 45 also gives page 3.
        if (companyDetail != null) {
            //公司的详情内招聘信息
            owner.presenter.getPublishJobs(companyDetail.getId(), owner.mJobList.size() / 20 + 1);
        }
    }
}
