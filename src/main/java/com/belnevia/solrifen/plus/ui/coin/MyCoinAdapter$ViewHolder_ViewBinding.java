/*
 * Binds the three TextViews of a MyCoinAdapter.ViewHolder. The constructor looks each one up by id
 * inside the item view and stores it in the holder's public fields, and unbind sets those fields
 * back to null.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MyCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyCoinAdapter.ViewHolder target;

  @UiThread
  public MyCoinAdapter$ViewHolder_ViewBinding(MyCoinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_name_tv = ViewFinder2.findRequiredViewAsType(source, R.id.item_name_tv, "field 'item_name_tv'", TextView.class);
    target.item_time_tv = ViewFinder2.findRequiredViewAsType(source, R.id.item_time_tv, "field 'item_time_tv'", TextView.class);
    target.item_num_tv = ViewFinder2.findRequiredViewAsType(source, R.id.item_num_tv, "field 'item_num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoinAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name_tv = null;
    target.item_time_tv = null;
    target.item_num_tv = null;
  }
}
