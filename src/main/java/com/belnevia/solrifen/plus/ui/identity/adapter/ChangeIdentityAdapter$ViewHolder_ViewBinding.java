/*
 * Binds the ten child views of an identity list row to the public fields of
 * ChangeIdentityAdapter.ViewHolder, and later clears them. The constructor looks up each view in
 * the row by resource id through ViewFinder2, passing the expected widget class and a field
 * description. unbind nulls the stored target and then every field, so each binding can be
 * released only once.
 */
package com.belnevia.solrifen.plus.ui.identity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class ChangeIdentityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null means the bindings have already been released.
   */
  public ChangeIdentityAdapter.ViewHolder target;

  @UiThread
  public ChangeIdentityAdapter$ViewHolder_ViewBinding(ChangeIdentityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = ViewFinder2.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivMeidaV = ViewFinder2.findRequiredViewAsType(source, R.id.iv_media_v, "field 'ivMeidaV'", ImageView.class);
    target.tvTenantName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_tenant_name, "field 'tvTenantName'", TextView.class);
    target.ckCurrent = ViewFinder2.findRequiredViewAsType(source, R.id.ck_current, "field 'ckCurrent'", CheckBox.class);
    target.tvLastLogin = ViewFinder2.findRequiredViewAsType(source, R.id.tv_last_login, "field 'tvLastLogin'", TextView.class);
    target.tvChangePwd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    target.tvDel = ViewFinder2.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.cardView = ViewFinder2.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdentityAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvNum = null;
    target.ivMeidaV = null;
    target.tvTenantName = null;
    target.ckCurrent = null;
    target.tvLastLogin = null;
    target.tvChangePwd = null;
    target.tvDel = null;
    target.cardView = null;
  }
}
