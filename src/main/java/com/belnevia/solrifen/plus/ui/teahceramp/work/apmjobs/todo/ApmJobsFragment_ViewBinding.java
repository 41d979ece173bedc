package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import butterknife.internal.Utils;

/**
 * Binds the four views of fragment_apm_jobs to the fragment's public fields. Every id is required,
 * so a missing view fails when binding.
 */
public class ApmJobsFragment_ViewBinding implements Unbinder {
    public ApmJobsFragment target;

    @UiThread
    public ApmJobsFragment_ViewBinding(ApmJobsFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_jobs_slid, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.feature_page, "field 'viewPager'", ViewPager.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.id_jobs_search, "field 'search'", ImageView.class);
        target.history = Utils.findRequiredViewAsType(source, R.id.id_jobs_history, "field 'history'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApmJobsFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.search = null;
        target.history = null;
    }
}
