/*
 * Connects the class-schedule card's four view fields to views in its inflated layout, and unbind
 * nulls the same four fields.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderClass_ViewBinding implements Unbinder {
  public ViewHolderClass target;

  @UiThread
  public ViewHolderClass_ViewBinding(ViewHolderClass target, View source) {
    this.target = target;

    target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDetail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvClassesCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_classes_count, "field 'tvClassesCount'", TextView.class);
    target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderClass target = this.target;
    // A second unbind call throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDetail = null;
    target.tvClassesCount = null;
    target.rvResult = null;
  }
}
