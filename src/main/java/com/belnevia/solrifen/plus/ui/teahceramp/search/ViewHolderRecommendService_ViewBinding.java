/*
 * Fills and clears the view field of a ViewHolderRecommendService. The constructor looks up
 * R.id.rv_result in the source view as a RecyclerView and stores it in target.rvResult, and unbind
 * drops that reference.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderRecommendService_ViewBinding implements Unbinder {
  public ViewHolderRecommendService target;

  @UiThread
  public ViewHolderRecommendService_ViewBinding(ViewHolderRecommendService target,
      View source) {
    this.target = target;

    target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecommendService target = this.target;
    // Because this.target is cleared before the field, a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
