/*
 * Binds the three text views of a search-result row into InformSearchItemAdapter.ViewHolder by id
 * through ViewFinder2.find. unbind releases them by setting those fields and its own target to
 * null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class InformSearchItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InformSearchItemAdapter.ViewHolder target;

  @UiThread
  public InformSearchItemAdapter$ViewHolder_ViewBinding(InformSearchItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder2.find(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMatch = ViewFinder2.find(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.tvTime = ViewFinder2.find(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InformSearchItemAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMatch = null;
    target.tvTime = null;
  }
}
