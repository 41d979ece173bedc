/*
 * Binds five views from the fragment's layout to its fields and later clears them. The constructor
 * looks up each required view by id in the source view through ViewFinder2, passing a field
 * description and the expected class. unbind then nulls the same five fields and drops the target
 * reference.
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

public class SchoolCircleFragment_ViewBinding implements Unbinder {
  public SchoolCircleFragment target;

  @UiThread
  public SchoolCircleFragment_ViewBinding(SchoolCircleFragment target, View source) {
    this.target = target;

    // Each lookup names the field it fills and the class the found view must have.
    target.refreshLayout = ViewFinder2.findRequiredView(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredView(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.releaseCircle = ViewFinder2.findRequiredView(source, R.id.release_circle, "field 'releaseCircle'", ImageView.class);
    target.closeTip = ViewFinder2.findRequiredView(source, R.id.close_tip, "field 'closeTip'", ImageView.class);
    target.switchIdentify = ViewFinder2.findRequiredView(source, R.id.switch_identify, "field 'switchIdentify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCircleFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.releaseCircle = null;
    target.closeTip = null;
    target.switchIdentify = null;
  }
}
