/*
 * Binds the sold-orders layout's list, refresh layout, empty-state stub and common_view container
 * into a MakerSoldListFragment's public fields, and nulls them on unbind.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MakerSoldListFragment_ViewBinding implements Unbinder {
  public MakerSoldListFragment target;

  @UiThread
  public MakerSoldListFragment_ViewBinding(MakerSoldListFragment target, View source) {
    this.target = target;

    target.rvList = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.emptyMakerStub = ViewFinder2.findRequiredViewAsType(source, R.id.empty_maker_stub, "field 'emptyMakerStub'", ViewStub.class);
    // There is no title bar here, unlike the own-products binding; the reminder header is inflated
    // by the fragment itself rather than bound.
    target.view = ViewFinder2.findRequiredView(source, R.id.common_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerSoldListFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refresh = null;
    target.emptyMakerStub = null;
    target.view = null;
  }
}
