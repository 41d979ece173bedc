/*
 * Finds the fragment's title bar, list and refresh layout in the inflated view, stores them in the
 * fragment's public fields, and nulls those fields again on unbind.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taomylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class TaoMyListFragment_ViewBinding implements Unbinder {
  public TaoMyListFragment target;

  @UiThread
  public TaoMyListFragment_ViewBinding(TaoMyListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvItems = ViewFinder2.findViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoMyListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvItems = null;
    target.twinkRefresh = null;
  }
}
