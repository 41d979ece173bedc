/*
 * Looks up each widget of MakerOrderFragment in the given root view by layout id and stores it in
 * the fragment's public field, then clears those fields again on unbind. The constructor needs the
 * inflated layout. Unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MakerOrderFragment_ViewBinding implements Unbinder {
  public MakerOrderFragment target;

  @UiThread
  public MakerOrderFragment_ViewBinding(MakerOrderFragment target, View source) {
    // Target is kept so that unbind can later clear this same fragment's fields.
    this.target = target;

    // Each lookup passes the widget class, which fixes the type assigned to the field. A widget
    // type change in the layout means changing the class argument and the field together.
    target.ivImg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivOrderAdd = ViewFinder2.findRequiredViewAsType(source, R.id.iv_order_add, "field 'ivOrderAdd'", ImageView.class);
    target.tvOrderNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.ivOrderMinus = ViewFinder2.findRequiredViewAsType(source, R.id.iv_order_minus, "field 'ivOrderMinus'", ImageView.class);
    target.tvOrderDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.tvAllPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvOrder = ViewFinder2.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is reset before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    // Clears every field set in the constructor, in the same order, so the fragment keeps no
    // references to these views.
    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivOrderAdd = null;
    target.tvOrderNum = null;
    target.ivOrderMinus = null;
    target.tvOrderDesc = null;
    target.tvAllPrice = null;
    target.tvOrder = null;
  }
}
