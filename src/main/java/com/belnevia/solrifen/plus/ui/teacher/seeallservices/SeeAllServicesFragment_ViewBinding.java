/*
 * Assigns the fragment's three view fields from a root view when constructed, and sets them back
 * to null in unbind, following the ButterKnife Unbinder pattern.
 */
package com.belnevia.solrifen.plus.ui.teacher.seeallservices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class SeeAllServicesFragment_ViewBinding implements Unbinder {
  public SeeAllServicesFragment target;

  @UiThread
  public SeeAllServicesFragment_ViewBinding(SeeAllServicesFragment target, View source) {
    this.target = target;

    target.tvKeyword = ViewFinder2.findViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvSize = ViewFinder2.findViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.rvResult = ViewFinder2.findViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAllServicesFragment target = this.target;
    // A second unbind call throws, because the first call sets target to null. That first call
    // also drops the binding's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvSize = null;
    target.rvResult = null;
  }
}
