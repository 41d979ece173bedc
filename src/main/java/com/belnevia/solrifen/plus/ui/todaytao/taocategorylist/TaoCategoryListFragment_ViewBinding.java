/*
 * Binds the fragment's title bar, item list and refresh layout to views found by id in the given
 * root, and clears those fields again on unbind.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taocategorylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class TaoCategoryListFragment_ViewBinding implements Unbinder {
  public TaoCategoryListFragment target;

  @UiThread
  public TaoCategoryListFragment_ViewBinding(TaoCategoryListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvItems = ViewFinder2.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoCategoryListFragment target = this.target;
    // Each binding may unbind only once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three view fields are cleared; the fragment's other state is left untouched.
    target.titleBar = null;
    target.rvItems = null;
    target.twinkRefresh = null;
  }
}
