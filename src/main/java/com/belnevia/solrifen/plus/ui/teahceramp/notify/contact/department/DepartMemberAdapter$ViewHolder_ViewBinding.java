/*
 * Binds the short-name, full-name, office and authorization TextViews of a department member row
 * to a DepartMemberAdapter.ViewHolder. unbind drops the holder link before nulling the four
 * fields, and throws on a second call.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class DepartMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DepartMemberAdapter.ViewHolder target;

  @UiThread
  public DepartMemberAdapter$ViewHolder_ViewBinding(DepartMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is looked up in the row root, cast to TextView and assigned to the holder field
    // named in the quoted text.
    target.dptShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_dpt_name_short, "field 'dptShort'", TextView.class);
    target.dptName = ViewFinder2.findRequiredViewAsType(source, R.id.id_dpt_name, "field 'dptName'", TextView.class);
    target.dptNO = ViewFinder2.findRequiredViewAsType(source, R.id.id_dpt_number, "field 'dptNO'", TextView.class);
    target.dptAuth = ViewFinder2.findRequiredViewAsType(source, R.id.id_dpt_auth, "field 'dptAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartMemberAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dptShort = null;
    target.dptName = null;
    target.dptNO = null;
    target.dptAuth = null;
  }
}
