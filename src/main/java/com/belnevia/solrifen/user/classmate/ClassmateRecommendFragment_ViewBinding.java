/*
 * Binds the seven view fields of ClassmateRecommendFragment from a root view and clears them
 * again. The constructor looks up each id with findRequiredView and stores the view on the target,
 * and unbind nulls those same fields.
 */
package com.belnevia.solrifen.user.classmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ClassmateRecommendFragment_ViewBinding implements Unbinder {
  public ClassmateRecommendFragment target;

  @UiThread
  public ClassmateRecommendFragment_ViewBinding(ClassmateRecommendFragment target, View source) {
    // The target is kept so unbind knows which fragment's fields to clear.
    this.target = target;

    target.recyclerView = ViewFinder2.findRequiredView(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewFinder2.findRequiredView(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.closeTip = ViewFinder2.findRequiredView(source, R.id.close_tip, "field 'closeTip'", ImageView.class);
    target.switchIdentifyTxt = ViewFinder2.findRequiredView(source, R.id.switch_identify_txt, "field 'switchIdentifyTxt'", TextView.class);
    target.warnningTipImg = ViewFinder2.findRequiredView(source, R.id.warnning_tip_img, "field 'warnningTipImg'", ImageView.class);
    target.switchIdentify = ViewFinder2.findRequiredView(source, R.id.switch_identify, "field 'switchIdentify'", RelativeLayout.class);
    target.releaseCircle = ViewFinder2.findRequiredView(source, R.id.release_circle, "field 'releaseCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassmateRecommendFragment target = this.target;
    // A binding can be cleared only once. A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before the fields are nulled.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.closeTip = null;
    target.switchIdentifyTxt = null;
    target.warnningTipImg = null;
    target.switchIdentify = null;
    target.releaseCircle = null;
  }
}
