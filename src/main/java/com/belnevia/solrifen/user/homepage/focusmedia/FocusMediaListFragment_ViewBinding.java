/*
 * Connects FocusMediaListFragment to five views from its root view and disconnects them again. The
 * constructor looks each view up by id in the given source view and stores it in the fragment's
 * public field of the same name. unbind sets those same fields and the target to null.
 */
package com.belnevia.solrifen.user.homepage.focusmedia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class FocusMediaListFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: it is non-null from construction until unbind runs.
   */
  public FocusMediaListFragment target;

  @UiThread
  public FocusMediaListFragment_ViewBinding(FocusMediaListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerViewStub = ViewFinder2.findViewAsType(source, R.id.fans_stub, "field 'recyclerViewStub'", ViewStub.class);
    target.searchFansStub = ViewFinder2.findViewAsType(source, R.id.search_fans_stub, "field 'searchFansStub'", ViewStub.class);
    target.emptyFocusStub = ViewFinder2.findViewAsType(source, R.id.empty_focus_stub, "field 'emptyFocusStub'", ViewStub.class);
    target.refresh = ViewFinder2.findViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusMediaListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerViewStub = null;
    target.searchFansStub = null;
    target.emptyFocusStub = null;
    target.refresh = null;
  }
}
