/*
 * Binds OperateActivity's closeTip image and switchIdentify layout from a source view and nulls
 * them on unbind; unbind throws if called twice because the first call clears the target.
 */
package com.belnevia.solrifen.user.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class OperateActivity_ViewBinding implements Unbinder {
  public OperateActivity target;

  @UiThread
  public OperateActivity_ViewBinding(OperateActivity target, View source) {
    this.target = target;

    // Uses the same close_tip and switch_identify ids as the home page binding, so both layouts
    // define these ids.
    target.closeTip = ViewFinder2.findRequiredViewAsType(source, R.id.close_tip, "field 'closeTip'", ImageView.class);
    target.switchIdentify = ViewFinder2.findRequiredViewAsType(source, R.id.switch_identify, "field 'switchIdentify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeTip = null;
    target.switchIdentify = null;
  }
}
