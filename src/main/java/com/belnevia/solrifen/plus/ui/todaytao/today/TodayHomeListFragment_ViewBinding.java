/*
 * Binds TodayHomeListFragment's title bar, search frame and anchor view from the layout into its
 * public fields. Calling unbind clears them again, and it may be called only once.
 */
package com.belnevia.solrifen.plus.ui.todaytao.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class TodayHomeListFragment_ViewBinding implements Unbinder {
  public TodayHomeListFragment target;

  @UiThread
  public TodayHomeListFragment_ViewBinding(TodayHomeListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.flSearch = ViewFinder2.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    // The anchor is looked up as a plain View, so no type cast is needed.
    target.anchor = ViewFinder2.findRequiredView(source, R.id.anchor, "field 'anchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayHomeListFragment target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.flSearch = null;
    target.anchor = null;
  }
}
