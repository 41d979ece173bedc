package unnamed;

import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pulling the job list down searches again from page 1 (unless the search itself started the
 * refresh and already asked); load-more asks for the next page of 20.
 */
public class JobSearchRefreshListener extends NetworkRefreshListener {
    public final JobSearchFragment fragment;

    public JobSearchRefreshListener(JobSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (fragment.isCodeRefresh) {
            return;
        }
        fragment.clearData = true;
        fragment.presenter.getJobs(fragment.keyWord, fragment.cityIds, fragment.industryIds,
                fragment.categoryIds, fragment.jobType, 1);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.presenter.getJobs(fragment.keyWord, fragment.cityIds, fragment.industryIds,
                fragment.categoryIds, fragment.jobType, fragment.mJobList.size() / 20 + 1);
    }
}
