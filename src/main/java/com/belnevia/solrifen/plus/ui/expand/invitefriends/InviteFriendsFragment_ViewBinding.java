/*
 * Binds and clears the two view fields of InviteFriendsFragment. The constructor finds the
 * RecyclerView and TwinklingRefreshLayout by id in the given root and stores them in the fragment;
 * unbind nulls them along with its own fragment reference. Binding must come before onViewCreated,
 * since initViews and showApplyFriends use both fields.
 */
package com.belnevia.solrifen.plus.ui.expand.invitefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class InviteFriendsFragment_ViewBinding implements Unbinder {
  public InviteFriendsFragment target;

  @UiThread
  public InviteFriendsFragment_ViewBinding(InviteFriendsFragment target, View source) {
    this.target = target;

    target.rvUser = ViewFinder2.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUser = null;
    target.twinkRefresh = null;
  }
}
