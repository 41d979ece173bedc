/*
 * Butter Knife binding for the job row holder. The constructor looks up each of the seven row
 * views by id in the inflated row and stores it in the matching holder field, giving a field
 * description with each lookup. unbind() reverses this exactly once. Each view id must exist in
 * the row layout with the stated type for the constructor to fill every field.
 */
package com.belnevia.solrifen.plus.ui.job.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class JobItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JobItemAdapter.ViewHolder target;

  @UiThread
  public JobItemAdapter$ViewHolder_ViewBinding(JobItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCompanyLogo = ViewFinder2.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvJobName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvSalary = ViewFinder2.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvOutDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvCompanyName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJobDetail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_detail, "field 'tvJobDetail'", TextView.class);
    target.tvJobType = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
  }

  /**
   * Clearing this.target before nulling the fields makes a second call throw instead of silently
   * passing. Nulling the fields stops the holder from keeping references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogo = null;
    target.tvJobName = null;
    target.tvSalary = null;
    target.tvOutDate = null;
    target.tvCompanyName = null;
    target.tvJobDetail = null;
    target.tvJobType = null;
  }
}
