/*
 * Binds the name and member count text views of a group row into the view holder and clears them
 * on unbind.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AmpGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AmpGroupAdapter.ViewHolder target;

  @UiThread
  public AmpGroupAdapter$ViewHolder_ViewBinding(AmpGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = ViewFinder2.findRequiredViewAsType(source, R.id.id_gp_name, "field 'name'", TextView.class);
    target.count = ViewFinder2.findRequiredViewAsType(source, R.id.id_gp_contain, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmpGroupAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.count = null;
  }
}
