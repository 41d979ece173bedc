/*
 * Binds SelMembersFragment's views. The constructor looks up each required view by id, assigns the
 * fragment's public fields, and attaches a SelMembersClickListener to the continue button only.
 * unbind may run once: it nulls the fragment's fields and removes that listener, and a second call
 * throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.SelMembersClickListener;
import unnamed.ViewFinder2;

public class SelMembersFragment_ViewBinding implements Unbinder {
  public SelMembersFragment target;

  public View continueView;

  @UiThread
  public SelMembersFragment_ViewBinding(final SelMembersFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder2.findRequiredView(source, R.id.id_sel_continue, "field 'selContinue' and method 'onViewClick'");
    target.selContinue = ViewFinder2.castView(view, R.id.id_sel_continue, "field 'selContinue'", TextView.class);
    // continueView keeps the button so unbind can detach its listener after the fragment field is
    // cleared.
    continueView = view;
    // The listener is given both this binding and the target fragment.
    view.setOnClickListener(new SelMembersClickListener(this, target));
    target.selTitle = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_title, "field 'selTitle'", TextView.class);
    target.unAuthArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_non_auth_area, "field 'unAuthArea'", RelativeLayout.class);
    target.unAuthRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_none_auth_recycler, "field 'unAuthRecycler'", RecyclerView.class);
    target.authTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_acceptor_gp_tip, "field 'authTip'", TextView.class);
    target.authArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_acceptor_gp_area, "field 'authArea'", RelativeLayout.class);
    target.authRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_acceptor_gp_recycler, "field 'authRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelMembersFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selContinue = null;
    target.selTitle = null;
    target.unAuthArea = null;
    target.unAuthRecycler = null;
    target.authTip = null;
    target.authArea = null;
    target.authRecycler = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
