/*
 * Binds the layout's views into a MakerMyListFragment's public fields when constructed from a root
 * view, and clears those same fields on unbind. The fragment's setup and display methods
 * dereference titleBar, rvList, refresh, emptyMakerStub and view, so binding must happen before
 * they run.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class MakerMyListFragment_ViewBinding implements Unbinder {
  public MakerMyListFragment target;

  @UiThread
  public MakerMyListFragment_ViewBinding(MakerMyListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvList = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.emptyMakerStub = ViewFinder2.findRequiredViewAsType(source, R.id.empty_maker_stub, "field 'emptyMakerStub'", ViewStub.class);
    // The container with id common_view is bound as a plain View with no cast; the fragment
    // toggles it against the empty-state stub.
    target.view = ViewFinder2.findRequiredView(source, R.id.common_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerMyListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.refresh = null;
    target.emptyMakerStub = null;
    target.view = null;
  }
}
