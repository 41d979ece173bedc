/*
 * Binds ApmJobsDoneFragment's back button, tab strip and ViewPager from its root view by resource
 * id and type. unbind nulls them again so the fragment no longer holds them.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ApmJobsDoneFragment_ViewBinding implements Unbinder {
  public ApmJobsDoneFragment target;

  @UiThread
  public ApmJobsDoneFragment_ViewBinding(ApmJobsDoneFragment target, View source) {
    this.target = target;

    target.back = ViewFinder2.findRequiredViewAsType(source, R.id.id_back, "field 'back'", ImageView.class);
    target.slidingTabLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_slid, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = ViewFinder2.findRequiredViewAsType(source, R.id.id_jobs_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApmJobsDoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of repeating the clean-up.
    this.target = null;

    target.back = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
