/*
 * Binds MyCoinFragment's list and refresh layout. The constructor looks up coin_rcv and
 * coin_refresh by id inside the given view and stores them in the fragment's fields, and unbind
 * sets them back to null.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MyCoinFragment_ViewBinding implements Unbinder {
  public MyCoinFragment target;

  @UiThread
  public MyCoinFragment_ViewBinding(MyCoinFragment target, View source) {
    this.target = target;

    target.coin_rcv = ViewFinder2.findRequiredViewAsType(source, R.id.coin_rcv, "field 'coin_rcv'", RecyclerView.class);
    target.coin_refresh = ViewFinder2.findRequiredViewAsType(source, R.id.coin_refresh, "field 'coin_refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoinFragment target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coin_rcv = null;
    target.coin_refresh = null;
  }
}
