/*
 * Binds TaoSearchFragment's title bar, search box, list and refresh layout to its public fields by
 * resource id when constructed. Call unbind to null those same fields once the views go away. The
 * target is kept only so unbind can reach the fields. After that it is cleared, so a second unbind
 * throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taosearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class TaoSearchFragment_ViewBinding implements Unbinder {
  public TaoSearchFragment target;

  @UiThread
  public TaoSearchFragment_ViewBinding(TaoSearchFragment target, View source) {
    this.target = target;

    // The string argument names the field being filled, for use by the lookup helper.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.rvItems = ViewFinder2.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoSearchFragment target = this.target;
    // A repeated unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.rvItems = null;
    target.twinkRefresh = null;
  }
}
