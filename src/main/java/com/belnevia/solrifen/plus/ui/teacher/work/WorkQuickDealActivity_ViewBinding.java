/*
 * Connects the quick-deal activity to its layout. The constructor fills the target's tab, pager
 * and layout fields from the source view and attaches click listeners to the back and title-right
 * views. It keeps those two views so unbind can detach the listeners, and unbind nulls every field
 * the constructor set.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import unnamed.BackClickListener;
import unnamed.ViewFinder2;
import unnamed.WorkQuickDealClickListener;

public class WorkQuickDealActivity_ViewBinding implements Unbinder {
  public WorkQuickDealActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  public View backView;

  public View titleRightView;

  @UiThread
  public WorkQuickDealActivity_ViewBinding(WorkQuickDealActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = ViewFinder2.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = ViewFinder2.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llHadle = ViewFinder2.findRequiredViewAsType(source, R.id.ll_hadle, "field 'llHadle'", LinearLayout.class);
    target.llCustomOperation = ViewFinder2.findRequiredViewAsType(source, R.id.ll_CustomOperation, "field 'llCustomOperation'", LinearLayout.class);
    view = ViewFinder2.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Each listener receives both this binding and the target activity.
    view.setOnClickListener(new BackClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new WorkQuickDealClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkQuickDealActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llHadle = null;
    target.llCustomOperation = null;

    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
