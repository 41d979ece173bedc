/*
 * Binds eleven views from the fragment's layout to the matching public fields of a
 * JobSearchFragment, looking each one up by id, and clears those fields again on unbind. The
 * constructor must run before the fragment's initViews, which dereferences the fields, and unbind
 * may run only once per binding.
 */
package com.belnevia.solrifen.plus.ui.job.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class JobSearchFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses that null to detect a second call.
     */
    public JobSearchFragment target;

    @UiThread
    public JobSearchFragment_ViewBinding(JobSearchFragment target, View source) {
        this.target = target;

        // Each lookup passes a description of the target field along with the expected view type.
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
        target.ivClose = ViewFinder2.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvCity = ViewFinder2.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvIndustry = ViewFinder2.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvCategory = ViewFinder2.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvJobType = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
        target.rvJob = ViewFinder2.findRequiredViewAsType(source, R.id.rv_job, "field 'rvJob'", RecyclerView.class);
        // Fetched without a type because the field is declared as a plain View.
        target.noMoreDivider = ViewFinder2.findRequiredView(source, R.id.no_more_divider, "field 'noMoreDivider'");
        target.tvNoMore = ViewFinder2.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobSearchFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is released first; after the fields below are nulled, the
        // fragment's view fields must not be used until they are bound again.
        this.target = null;

        target.titleBar = null;
        target.etSearch = null;
        target.ivClose = null;
        target.tvCity = null;
        target.tvIndustry = null;
        target.tvCategory = null;
        target.tvJobType = null;
        target.rvJob = null;
        target.noMoreDivider = null;
        target.tvNoMore = null;
        target.twinkRefresh = null;
    }
}
