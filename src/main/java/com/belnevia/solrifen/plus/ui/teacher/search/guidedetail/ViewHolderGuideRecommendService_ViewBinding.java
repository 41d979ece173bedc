/*
 * Wires ViewHolderGuideRecommendService's recycler to its view in the inflated block, and clears
 * it on unbind.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderGuideRecommendService_ViewBinding implements Unbinder {
  public ViewHolderGuideRecommendService target;

  @UiThread
  public ViewHolderGuideRecommendService_ViewBinding(ViewHolderGuideRecommendService target,
      View source) {
    this.target = target;

    // Looked up by id and checked as a RecyclerView, since the holder sets a grid layout manager
    // and an adapter on it.
    target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderGuideRecommendService target = this.target;
    // The holder is detached before its field is cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
