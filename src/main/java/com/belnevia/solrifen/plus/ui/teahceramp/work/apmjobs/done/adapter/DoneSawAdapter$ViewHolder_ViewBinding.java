/*
 * Wires a DoneSawAdapter.ViewHolder to its row layout. The constructor looks up four child views
 * of the inflated item by resource id and stores them in the holder's public fields. unbind()
 * later sets those same fields back to null. The two calls must come in that order, once each, and
 * a second unbind() throws.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class DoneSawAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DoneSawAdapter.ViewHolder target;

  @UiThread
  public DoneSawAdapter$ViewHolder_ViewBinding(DoneSawAdapter.ViewHolder target, View source) {
    this.target = target;

    target.type = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_type, "field 'type'", TextView.class);
    target.time = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_time, "field 'time'", TextView.class);
    target.content = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_content, "field 'content'", TextView.class);
    target.extra = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_extra, "field 'extra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneSawAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so this null check is what catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.content = null;
    target.extra = null;
  }
}
