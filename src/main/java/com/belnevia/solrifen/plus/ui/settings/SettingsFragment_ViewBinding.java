/*
 * Binds SettingsFragment's public view fields to views in its layout and later releases them. The
 * constructor looks up each id in the source view and casts the result to the field's type; the
 * divider uses a plain lookup because its field is a View. unbind clears target before touching
 * any field, so a second call finds it null and throws IllegalStateException. The ids and fields
 * here must stay in step with those declared in SettingsFragment.
 */
package com.belnevia.solrifen.plus.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the binding as used up.
   */
  public SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Each lookup takes the id, a string naming the field and the expected class, and stores the
    // result straight into the fragment's public field.
    target.rlChangeUser = ViewFinder2.findViewAsType(source, R.id.rl_change_user, "field 'rlChangeUser'", RelativeLayout.class);
    target.rlIdentityBind = ViewFinder2.findViewAsType(source, R.id.rl_identity_bind, "field 'rlIdentityBind'", RelativeLayout.class);
    target.tvChangeUser = ViewFinder2.findViewAsType(source, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    target.rlAccountBind = ViewFinder2.findViewAsType(source, R.id.rl_account_bind, "field 'rlAccountBind'", RelativeLayout.class);
    target.rlNewMsgNotice = ViewFinder2.findViewAsType(source, R.id.rl_new_msg_notice, "field 'rlNewMsgNotice'", RelativeLayout.class);
    // Uses findView because newMsgNoticeDivider is declared as a plain View and only its
    // visibility is changed.
    target.newMsgNoticeDivider = ViewFinder2.findView(source, R.id.new_msg_notice_divider, "field 'newMsgNoticeDivider'");
    target.tvBlackListTotal = ViewFinder2.findViewAsType(source, R.id.tv_black_list_total, "field 'tvBlackListTotal'", TextView.class);
    target.tvVersion = ViewFinder2.findViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlBlackList = ViewFinder2.findViewAsType(source, R.id.rl_black_list, "field 'rlBlackList'", RelativeLayout.class);
    target.rlChangePassword = ViewFinder2.findViewAsType(source, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.llNeedLogin = ViewFinder2.findViewAsType(source, R.id.ll_need_login, "field 'llNeedLogin'", LinearLayout.class);
    target.cacheSizeTxt = ViewFinder2.findViewAsType(source, R.id.cacheSizeTxt, "field 'cacheSizeTxt'", TextView.class);
    target.rlShareApp = ViewFinder2.findViewAsType(source, R.id.rl_share_app, "field 'rlShareApp'", RelativeLayout.class);
    target.rlClear = ViewFinder2.findViewAsType(source, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    target.rlVersionNew = ViewFinder2.findViewAsType(source, R.id.rl_version_new, "field 'rlVersionNew'", TextView.class);
    target.rlPersonInfo = ViewFinder2.findViewAsType(source, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
    target.rlVersion = ViewFinder2.findViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.tvOrderTitle = ViewFinder2.findViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.rlAbout = ViewFinder2.findViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.tvCollectionTitle = ViewFinder2.findViewAsType(source, R.id.tv_collection_title, "field 'tvCollectionTitle'", TextView.class);
    target.rlLogout = ViewFinder2.findViewAsType(source, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    target.rlVersionName = ViewFinder2.findViewAsType(source, R.id.rl_version_name, "field 'rlVersionName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Guards against unbinding twice: target is cleared first, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set to null, so the fragment holds no references to
    // the released views.
    target.rlChangeUser = null;
    target.rlIdentityBind = null;
    target.tvChangeUser = null;
    target.rlAccountBind = null;
    target.rlNewMsgNotice = null;
    target.newMsgNoticeDivider = null;
    target.tvBlackListTotal = null;
    target.tvVersion = null;
    target.rlBlackList = null;
    target.rlChangePassword = null;
    target.llNeedLogin = null;
    target.cacheSizeTxt = null;
    target.rlShareApp = null;
    target.rlClear = null;
    target.rlVersionNew = null;
    target.rlPersonInfo = null;
    target.rlVersion = null;
    target.tvOrderTitle = null;
    target.rlAbout = null;
    target.tvCollectionTitle = null;
    target.rlLogout = null;
    target.rlVersionName = null;
  }
}
