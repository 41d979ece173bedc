/*
 * Wires the view fields of CompanyFragment to views found by id in the source view, and attaches
 * click listeners to the map address row and the expand-all text. The constructor must run before
 * the fragment uses any view field. unbind reverses it by clearing the target's fields and
 * detaching both listeners. The two clickable views are kept in fields so that unbind can reach
 * them.
 */
package com.belnevia.solrifen.plus.ui.job.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.belnevia.solrifen.R;

import unnamed.ExpandAllClickListener;
import unnamed.LocationClickListener;
import unnamed.ViewFinder2;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, and that is how a second unbind call is detected.
   */
  public CompanyFragment target;

  public View mapAddressView;

  public View expandAllView;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the id, a description naming the field and, for most fields, the expected
    // class, then assigns the result straight into the fragment's public field.
    target.ivCompanyLogo = ViewFinder2.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompanyName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAddress = ViewFinder2.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Looked up untyped first so the same view can be cast into llMapAddress, kept for unbind and
    // given a listener built from this binding and the target; its description names location2Map.
    view = ViewFinder2.findRequiredView(source, R.id.ll_map_address, "field 'llMapAddress' and method 'location2Map'");
    target.llMapAddress = ViewFinder2.castView(view, R.id.ll_map_address, "field 'llMapAddress'", LinearLayout.class);
    mapAddressView = view;
    view.setOnClickListener(new LocationClickListener(this,target));
    target.tvProperty = ViewFinder2.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvScale = ViewFinder2.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvIndustry = ViewFinder2.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvStage = ViewFinder2.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvProfileFlag = ViewFinder2.findRequiredViewAsType(source, R.id.tv_profile_flag, "field 'tvProfileFlag'", TextView.class);
    target.tvProfile = ViewFinder2.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.expandTextView = ViewFinder2.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.tvJobNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
    target.rvJob = ViewFinder2.findRequiredViewAsType(source, R.id.rv_job, "field 'rvJob'", RecyclerView.class);
    // noMoreDivider is a plain View field, so no class is passed.
    target.noMoreDivider = ViewFinder2.findRequiredView(source, R.id.no_more_divider, "field 'noMoreDivider'");
    target.tvNoMore = ViewFinder2.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    target.llStage = ViewFinder2.findRequiredViewAsType(source, R.id.ll_stage, "field 'llStage'", LinearLayout.class);
    // Follows the same pattern as the map row, for the expand-all text; its description names
    // expandAll.
    view = ViewFinder2.findRequiredView(source, R.id.tv_expand_all, "field 'tvExpandAll' and method 'expandAll'");
    target.tvExpandAll = ViewFinder2.castView(view, R.id.tv_expand_all, "field 'tvExpandAll'", TextView.class);
    expandAllView = view;
    view.setOnClickListener(new ExpandAllClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the fragment holds no view references after
    // unbinding.
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.llMapAddress = null;
    target.tvProperty = null;
    target.tvScale = null;
    target.tvIndustry = null;
    target.tvStage = null;
    target.tvProfileFlag = null;
    target.tvProfile = null;
    target.expandTextView = null;
    target.tvJobNum = null;
    target.rvJob = null;
    target.noMoreDivider = null;
    target.tvNoMore = null;
    target.twinkRefresh = null;
    target.llStage = null;
    target.tvExpandAll = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // listeners built from this binding and target.
    mapAddressView.setOnClickListener(null);
    mapAddressView = null;
    expandAllView.setOnClickListener(null);
    expandAllView = null;
  }
}
