/*
 * Looks up the four row views of an InviteExpandUserAdapter.ViewHolder by id in the row's item
 * view and stores them in the holder's fields. unbind sets those fields back to null. The
 * constructor must run before the holder is filled with data, and unbind may run only once per
 * binding.
 */
package com.belnevia.solrifen.plus.ui.expand.invitefriends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class InviteExpandUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public InviteExpandUserAdapter.ViewHolder target;

  @UiThread
  public InviteExpandUserAdapter$ViewHolder_ViewBinding(InviteExpandUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvOpt = ViewFinder2.findRequiredViewAsType(source, R.id.tv_opt, "field 'tvOpt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the fields still be cleared after this.target has been set
    // to null.
    InviteExpandUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvOpt = null;
  }
}
