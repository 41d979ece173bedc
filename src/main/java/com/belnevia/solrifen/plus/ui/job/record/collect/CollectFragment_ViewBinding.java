/*
 * Binds CollectFragment's list and refresh-layout fields to views found by id under the given
 * root, and clears them again on unbind. The constructor must run before the fragment touches
 * rvJob or twinkRefresh, and unbind may be called only once per binding.
 */
package com.belnevia.solrifen.plus.ui.job.record.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class CollectFragment_ViewBinding implements Unbinder {
  public CollectFragment target;

  @UiThread
  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.rvJob = ViewFinder2.findViewAs(source, R.id.rv_job, "field 'rvJob'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findViewAs(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment target = this.target;
    // The target is cleared before its fields, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJob = null;
    target.twinkRefresh = null;
  }
}
