/*
 * Assigns the title, type and time TextViews and the type dot of a TeacherNewsAdapter.ViewHolder
 * from its item view, and unbind nulls them again. A second unbind finds target already null and
 * throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TeacherNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TeacherNewsAdapter.ViewHolder target;

  @UiThread
  public TeacherNewsAdapter$ViewHolder_ViewBinding(TeacherNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder2.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = ViewFinder2.findViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = ViewFinder2.findViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The dot stays a plain View because the adapter only changes its background.
    target.point = ViewFinder2.findView(source, R.id.id_type_point, "field 'point'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvTime = null;
    target.point = null;
  }
}
