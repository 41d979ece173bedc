/*
 * Binds the bought-list fragment's RecyclerView, refresh layout, empty-state ViewStub and content
 * view by id, and clears them on unbind. The view field is found without a type, so it is a plain
 * View. It is the one the fragment hides when its list is empty.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MakerBoughtListFragment_ViewBinding implements Unbinder {
  public MakerBoughtListFragment target;

  @UiThread
  public MakerBoughtListFragment_ViewBinding(MakerBoughtListFragment target, View source) {
    this.target = target;

    target.rvList = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.emptyMakerStub = ViewFinder2.findRequiredViewAsType(source, R.id.empty_maker_stub, "field 'emptyMakerStub'", ViewStub.class);
    target.view = ViewFinder2.findRequiredView(source, R.id.common_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerBoughtListFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refresh = null;
    target.emptyMakerStub = null;
    target.view = null;
  }
}
