/*
 * Fills and clears the two view fields of a ViewHolderSchoolNews. The constructor looks up
 * rv_result as a RecyclerView and ll_more as a LinearLayout in the source view, and unbind nulls
 * both.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderSchoolNews_ViewBinding implements Unbinder {
  public ViewHolderSchoolNews target;

  @UiThread
  public ViewHolderSchoolNews_ViewBinding(ViewHolderSchoolNews target,
      View source) {
    this.target = target;

    target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.ll_more = ViewFinder2.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSchoolNews target = this.target;
    // A second unbind throws, since the first one set this.target to null before clearing the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.ll_more = null;
  }
}
