/*
 * Binds the tab strip and pager of FromMeFragment from the inflated view by resource id, and
 * clears them again on unbind.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class FromMeFragment_ViewBinding implements Unbinder {
  public FromMeFragment target;

  @UiThread
  public FromMeFragment_ViewBinding(FromMeFragment target, View source) {
    this.target = target;

    // The quoted text names the target field for this lookup.
    target.tabLayout = ViewFinder2.findRequiredViewAsType(source, R.id.task_status_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = ViewFinder2.findRequiredViewAsType(source, R.id.feature_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FromMeFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call reaches the check
    // above rather than clearing fields again.
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;
  }
}
