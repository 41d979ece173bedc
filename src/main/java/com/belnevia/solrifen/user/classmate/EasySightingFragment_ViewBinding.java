/*
 * Binds the four view fields of EasySightingFragment from a root view, using findRequiredView for
 * each id, and nulls them again in unbind, which may run only once per binding.
 */
package com.belnevia.solrifen.user.classmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class EasySightingFragment_ViewBinding implements Unbinder {
  public EasySightingFragment target;

  @UiThread
  public EasySightingFragment_ViewBinding(EasySightingFragment target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.rvList = ViewFinder2.findRequiredView(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = ViewFinder2.findRequiredView(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.releaseCircle = ViewFinder2.findRequiredView(source, R.id.release_circle, "field 'releaseCircle'", ImageView.class);
    target.classmateCircleLayout = ViewFinder2.findRequiredView(source, R.id.classmate_circle_layout, "field 'classmateCircleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasySightingFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the target was already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rvList = null;
    target.refresh = null;
    target.releaseCircle = null;
    target.classmateCircleLayout = null;
  }
}
