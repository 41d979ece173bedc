/*
 * Assigns the name, value and unit TextViews of a TeacherCardAdapter.ViewHolder from its item
 * view, and clears them in unbind. unbind nulls target before clearing the fields, so a repeated
 * call throws IllegalStateException instead of clearing twice.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TeacherCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TeacherCardAdapter.ViewHolder target;

  @UiThread
  public TeacherCardAdapter$ViewHolder_ViewBinding(TeacherCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = ViewFinder2.findViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = ViewFinder2.findViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvUnit = ViewFinder2.findViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.tvUnit = null;
  }
}
