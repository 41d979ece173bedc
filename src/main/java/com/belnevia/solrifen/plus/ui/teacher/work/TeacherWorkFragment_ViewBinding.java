/*
 * Looks up the work fragment's four views in the inflated layout by id and clears them again on
 * unbind. The constructor assigns each field through ViewFinder2 with a field label, and unbind
 * nulls the same four fields.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TeacherWorkFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which fragment's fields to clear.
   */
  public TeacherWorkFragment target;

  @UiThread
  public TeacherWorkFragment_ViewBinding(TeacherWorkFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder2.findRequiredViewAsType(source, R.id.feature_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = ViewFinder2.findRequiredViewAsType(source, R.id.feature_page, "field 'viewPage'", ViewPager.class);
    target.title = ViewFinder2.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_check = ViewFinder2.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherWorkFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;
    target.title = null;
    target.iv_check = null;
  }
}
