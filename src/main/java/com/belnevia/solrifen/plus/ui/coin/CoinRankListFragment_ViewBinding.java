/*
 * Fills the fragment's list and refresh-layout fields from its view by id, and nulls them again on
 * unbind.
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

public class CoinRankListFragment_ViewBinding implements Unbinder {
  public CoinRankListFragment target;

  @UiThread
  public CoinRankListFragment_ViewBinding(CoinRankListFragment target, View source) {
    // The fragment reference lets unbind clear the same two fields later.
    this.target = target;

    target.coin_rcv = ViewFinder2.findRequiredViewAsType(source, R.id.coin_rcv, "field 'coin_rcv'", RecyclerView.class);
    target.coin_refresh = ViewFinder2.findRequiredViewAsType(source, R.id.coin_refresh, "field 'coin_refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRankListFragment target = this.target;
    // A second unbind finds no target and throws, so unbinding must happen once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.coin_rcv = null;
    target.coin_refresh = null;
  }
}
