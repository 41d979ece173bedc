/*
 * Fills the four view fields of an AcceptGpAdapter row holder from the row view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AcceptGpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AcceptGpAdapter.ViewHolder target;

  @UiThread
  public AcceptGpAdapter$ViewHolder_ViewBinding(AcceptGpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.check = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_check, "field 'check'", CheckBox.class);
    target.name = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_name, "field 'name'", TextView.class);
    // Field names do not match the ids here. count comes from id_accept_dept and member from
    // id_accept_auth. The adapter writes the member count into count and uses member as the detail
    // click target.
    target.count = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_dept, "field 'count'", TextView.class);
    target.member = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_auth, "field 'member'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptGpAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.name = null;
    target.count = null;
    target.member = null;
  }
}
