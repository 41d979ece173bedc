/*
 * Connects a JobDetailFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's public fields, and attaches click listeners to the company row, the
 * favorite button and the deliver button. unbind undoes this by clearing those fields and
 * listeners, and it works only once per binding. Every lookup is required, so the constructor
 * needs a fully inflated layout that contains all these ids.
 */
package com.belnevia.solrifen.plus.ui.job.jobdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.FavoriteClickListener;
import unnamed.JobDetailClickListener;
import unnamed.DeliverClickListener;
import unnamed.ViewFinder2;

public class JobDetailFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds it null and throws.
     */
    public JobDetailFragment target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners after the
     * fragment's fields have been cleared.
     */
    public View llCompanyClickView;
    public View rlFavoriteClickView;
    public View rlDeliverClickView;

    @UiThread
    public JobDetailFragment_ViewBinding(final JobDetailFragment target, View source) {
        this.target = target;

        // Each description string names the target field and, for clickable views, the handler
        // method bound to that view as well.
        target.tvJobName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvSalary = ViewFinder2.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvJobType = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
        target.tvJobInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tvJobInfo'", TextView.class);
        target.tvHireNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_hire_num, "field 'tvHireNum'", TextView.class);
        target.tvWorkTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
        target.ivCompanyLogo = ViewFinder2.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
        target.tvCompanyName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvJobNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
        target.tvJobDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tvJobDesc'", TextView.class);

        // A clickable view is looked up once as a plain View, kept for unbind, and then cast to
        // the field's declared type, so the field and the listener share one view instance.
        llCompanyClickView = ViewFinder2.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'jumpCompanyDetail'");
        target.llCompany = ViewFinder2.castView(llCompanyClickView, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        // Each listener receives both this binding and the fragment, and the fragment's own
        // handler guards against taps that come before the detail has loaded.
        llCompanyClickView.setOnClickListener(new JobDetailClickListener(this, target));

        target.ivFavorite = ViewFinder2.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);

        rlFavoriteClickView = ViewFinder2.findRequiredView(source, R.id.rl_favorite, "field 'rlFavorite' and method 'favorite'");
        target.rlFavorite = ViewFinder2.castView(rlFavoriteClickView, R.id.rl_favorite, "field 'rlFavorite'", RelativeLayout.class);
        rlFavoriteClickView.setOnClickListener(new FavoriteClickListener(this, target));

        target.tvDeliver = ViewFinder2.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);

        rlDeliverClickView = ViewFinder2.findRequiredView(source, R.id.rl_deliver, "field 'rlDeliver' and method 'deliver'");
        target.rlDeliver = ViewFinder2.castView(rlDeliverClickView, R.id.rl_deliver, "field 'rlDeliver'", RelativeLayout.class);
        rlDeliverClickView.setOnClickListener(new DeliverClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field before nulling the views, so a repeated
        // call fails immediately instead of clearing twice.
        JobDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJobName = null;
        target.tvSalary = null;
        target.tvJobType = null;
        target.tvJobInfo = null;
        target.tvHireNum = null;
        target.tvWorkTime = null;
        target.ivCompanyLogo = null;
        target.tvCompanyName = null;
        target.tvJobNum = null;
        target.tvJobDesc = null;
        target.llCompany = null;
        target.ivFavorite = null;
        target.rlFavorite = null;
        target.tvDeliver = null;
        target.rlDeliver = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks that refer to this binding and the fragment.
        llCompanyClickView.setOnClickListener(null);
        llCompanyClickView = null;
        rlFavoriteClickView.setOnClickListener(null);
        rlFavoriteClickView = null;
        rlDeliverClickView.setOnClickListener(null);
        rlDeliverClickView = null;
    }
}
