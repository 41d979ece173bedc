/*
 * Binds the seven views of one maker-list row to the holder's public fields, and clears them again
 * on unbind. For each field, the constructor passes ViewFinder2 the row view, a resource id, a
 * label naming the field and the expected view class, then stores the result on the target.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerlist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MakerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MakerListAdapter.ViewHolder target;

  @UiThread
  public MakerListAdapter$ViewHolder_ViewBinding(MakerListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivVideoPlay = ViewFinder2.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublisher = ViewFinder2.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvMoney = ViewFinder2.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSellNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.tvSatisfyNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_satisfy_num, "field 'tvSatisfyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can only be cleared
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before its fields are nulled, so a repeated call fails at the
    // check above and does not reach them.
    this.target = null;

    target.ivImg = null;
    target.ivVideoPlay = null;
    target.tvTitle = null;
    target.tvPublisher = null;
    target.tvMoney = null;
    target.tvSellNum = null;
    target.tvSatisfyNum = null;
  }
}
