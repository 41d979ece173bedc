/*
 * Fills the three view fields of a GpNormalAdapter row holder from the row view, and clears them
 * on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class GpNormalAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GpNormalAdapter.ViewHolder target;

  @UiThread
  public GpNormalAdapter$ViewHolder_ViewBinding(GpNormalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_name, "field 'name'", TextView.class);
    // It reuses the ids of the AcceptGpAdapter row. desc comes from id_accept_dept and the remove
    // button from id_accept_auth.
    target.desc = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_dept, "field 'desc'", TextView.class);
    target.remove = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_auth, "field 'remove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpNormalAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.remove = null;
  }
}
