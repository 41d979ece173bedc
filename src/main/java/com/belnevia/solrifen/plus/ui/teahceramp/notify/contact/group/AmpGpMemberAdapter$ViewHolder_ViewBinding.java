/*
 * Binds the four text views of a group member row into the view holder's fields and clears them
 * again on unbind.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AmpGpMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AmpGpMemberAdapter.ViewHolder target;

  @UiThread
  public AmpGpMemberAdapter$ViewHolder_ViewBinding(AmpGpMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ctShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_short, "field 'ctShort'", TextView.class);
    target.ctName = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_name, "field 'ctName'", TextView.class);
    target.ctAuth = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_authorization, "field 'ctAuth'", TextView.class);
    target.ctDesc = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_content, "field 'ctDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmpGpMemberAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctShort = null;
    target.ctName = null;
    target.ctAuth = null;
    target.ctDesc = null;
  }
}
