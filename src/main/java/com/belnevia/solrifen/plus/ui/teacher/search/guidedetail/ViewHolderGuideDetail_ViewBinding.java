/*
 * Wires ViewHolderGuideDetail's title row, section name, option label and element list to their
 * views in the section layout, and clears them on unbind.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderGuideDetail_ViewBinding implements Unbinder {
  public ViewHolderGuideDetail target;

  @UiThread
  public ViewHolderGuideDetail_ViewBinding(ViewHolderGuideDetail target, View source) {
    this.target = target;

    // Each lookup gives the id, a field description and the expected class. rvResult is typed
    // RecyclerView so the holder can set its adapter and layout manager directly.
    target.rlTitle = ViewFinder2.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSectionName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
    target.tvOption = ViewFinder2.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is detached first, so calling unbind twice throws here instead of clearing again.
    ViewHolderGuideDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvSectionName = null;
    target.tvOption = null;
    target.rvResult = null;
  }
}
