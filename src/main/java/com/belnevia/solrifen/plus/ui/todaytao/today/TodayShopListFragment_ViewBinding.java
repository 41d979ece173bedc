/*
 * Binds TodayShopListFragment's title bar and anchor view into its public fields. Calling unbind
 * nulls them again and is allowed only once.
 */
package com.belnevia.solrifen.plus.ui.todaytao.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class TodayShopListFragment_ViewBinding implements Unbinder {
  public TodayShopListFragment target;

  @UiThread
  public TodayShopListFragment_ViewBinding(TodayShopListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The anchor is found as a plain View without a cast.
    target.anchor = ViewFinder2.findRequiredView(source, R.id.anchor, "field 'anchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayShopListFragment target = this.target;
    // Throws on a repeated unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.anchor = null;
  }
}
