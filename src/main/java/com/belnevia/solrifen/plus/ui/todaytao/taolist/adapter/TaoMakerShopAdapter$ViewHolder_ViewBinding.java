/*
 * Binds the six views of one maker-shop card to TaoMakerShopAdapter.ViewHolder. unbind() detaches
 * the holder and nulls those six fields; a second call throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kf5.sdk.im.widget.CircleImageView;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaoMakerShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaoMakerShopAdapter.ViewHolder target;

  @UiThread
  public TaoMakerShopAdapter$ViewHolder_ViewBinding(TaoMakerShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The adapter overrides this view's size when the list holds exactly three shops.
    target.rlRoot = ViewFinder2.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivShopBg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The avatar is cast to the com.kf5.sdk CircleImageView, which matches the holder's field. The
    // tao-list rows use a different CircleImageView class, so these imports must not be swapped.
    target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUserName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoMakerShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivShopBg = null;
    target.tvTitle = null;
    target.civAvatar = null;
    target.tvUserName = null;
    target.tvPrice = null;
  }
}
