/*
 * Binds the fragment's public view fields to views found by id in the inflated layout and clears
 * them again on unbind, following the ButterKnife Unbinder contract.
 */
package com.belnevia.solrifen.plus.ui.job.sxjl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class SxjlFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the binding as cleared.
   */
  public SxjlFragment target;

  @UiThread
  public SxjlFragment_ViewBinding(SxjlFragment target, View source) {
    this.target = target;

    // Each lookup passes the view id, a field description and the expected class to ViewFinder2,
    // and the result is written straight into the fragment's public field.
    target.titleBar = ViewFinder2.findView(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etJobName = ViewFinder2.findView(source, R.id.et_job_name, "field 'etJobName'", EditText.class);
    target.etCompanyName = ViewFinder2.findView(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvStartTime = ViewFinder2.findView(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llStartTime = ViewFinder2.findView(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = ViewFinder2.findView(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = ViewFinder2.findView(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.tvZwpj = ViewFinder2.findView(source, R.id.tv_zwpj, "field 'tvZwpj'", TextView.class);
    target.etDesc = ViewFinder2.findView(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvWriteLimit = ViewFinder2.findView(source, R.id.tv_write_limit, "field 'tvWriteLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SxjlFragment target = this.target;
    // A second unbind throws, since target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind; any fragment code
    // that touches them afterwards will see null.
    target.titleBar = null;
    target.etJobName = null;
    target.etCompanyName = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvZwpj = null;
    target.etDesc = null;
    target.tvWriteLimit = null;
  }
}
