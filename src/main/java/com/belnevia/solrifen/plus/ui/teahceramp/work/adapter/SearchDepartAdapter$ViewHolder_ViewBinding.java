/*
 * Connects a SearchDepartAdapter.ViewHolder to its row view. The constructor stores the view with
 * id tv_dept_name in the holder's tvName field. unbind empties that field again, so the holder no
 * longer refers to the view.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Holds the holder it filled until unbind, which is the only step that clears it.
 */
public class SearchDepartAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchDepartAdapter.ViewHolder target;

  @UiThread
  public SearchDepartAdapter$ViewHolder_ViewBinding(SearchDepartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDepartAdapter.ViewHolder target = this.target;
    // target is set to null below, so a second unbind call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
