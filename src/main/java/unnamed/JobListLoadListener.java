/*
 * Drives paging of the fragment's job list from pull gestures: load-more advances the fragment's
 * page counter and refresh resets it to 1. Both ask the presenter for jobs with the same keyword,
 * status "3", page size 20 and range.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmMyJobFragment;

public class JobListLoadListener extends RefreshListenerAdapter {

    public final ApmMyJobFragment jobFragment;

    public JobListLoadListener(ApmMyJobFragment jobFragment){
        this.jobFragment = jobFragment;
    }
    @Override
    public void onLoadMore(TwinklingRefreshLayout tab) {
        super.onLoadMore(tab);
        // Incremented before the request, so after a refresh has loaded page 1, the next load-more
        // asks for page 2.
        jobFragment.pageNum ++;
        jobFragment.presenter.loadMyJobs(jobFragment._keyWord, "3", String.valueOf(jobFragment.pageNum),
                String.valueOf(20), jobFragment._range);
    }


    @Override
    public void onRefresh(TwinklingRefreshLayout tab) {
        super.onRefresh(tab);
        jobFragment.pageNum = 1;
        jobFragment.presenter.loadMyJobs(jobFragment._keyWord, "3", String.valueOf(jobFragment.pageNum),
                String.valueOf(20), jobFragment._range );
    }
}
