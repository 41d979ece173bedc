/*
 * Looks up the single row TextView by id inside the given row view and stores it on the list
 * holder. unbind clears both the holder reference and that field, and it can run only once.
 */
package com.belnevia.solrifen.plus.ui.job.option.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class LeftOptionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LeftOptionItemAdapter.ViewHolder target;

  @UiThread
  public LeftOptionItemAdapter$ViewHolder_ViewBinding(LeftOptionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRegionName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftOptionItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws. Clearing this.target before the field
    // stops this binding from keeping the holder alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegionName = null;
  }
}
