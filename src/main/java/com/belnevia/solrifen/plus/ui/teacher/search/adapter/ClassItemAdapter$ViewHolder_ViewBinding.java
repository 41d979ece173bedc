/*
 * Wires ClassItemAdapter.ViewHolder's three text fields to their views by id inside the inflated
 * row, and clears them again on unbind.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ClassItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassItemAdapter.ViewHolder target;

  @UiThread
  public ClassItemAdapter$ViewHolder_ViewBinding(ClassItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the id, a description naming the target field, and TextView as the
    // expected class.
    target.tvSection = ViewFinder2.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoom = ViewFinder2.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassItemAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call finds null here
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.tvName = null;
    target.tvRoom = null;
  }
}
