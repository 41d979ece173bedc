/*
 * Wires GuideOlItemAdapter.ViewHolder's divider and two text fields to their views in the inflated
 * row, and clears them on unbind.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class GuideOlItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GuideOlItemAdapter.ViewHolder target;

  @UiThread
  public GuideOlItemAdapter$ViewHolder_ViewBinding(GuideOlItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // divider is looked up as a plain View, since the adapter only changes its visibility and
    // background color.
    target.divider = ViewFinder2.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvText = ViewFinder2.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideOlItemAdapter.ViewHolder target = this.target;
    // this.target is cleared first, so a repeated unbind throws here rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.tvNum = null;
    target.tvText = null;
  }
}
