/*
 * Binds eleven views from the contact settings layout to fields of a ContactSettingActivity and
 * clears them again on unbind, following the Butterknife Unbinder contract. The activity stays
 * held in target from construction until unbind, which nulls every bound field.
 */
package com.belnevia.solrifen.campus.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ContactSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null, and that null is what makes a second
   * unbind call fail.
   */
  public ContactSettingActivity target;

  @UiThread
  public ContactSettingActivity_ViewBinding(ContactSettingActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactSettingActivity_ViewBinding(ContactSettingActivity target, View source) {
    this.target = target;

    // Each lookup gets the root, the view id, a text naming the destination field, and the class
    // the result is typed as for assignment.
    target.userHeadIcon = ViewFinder2.findRequiredView(source, R.id.user_head_icon, "field 'userHeadIcon'", ImageView.class);
    target.contactV = ViewFinder2.findRequiredView(source, R.id.contact_v, "field 'contactV'", ImageView.class);
    target.gotoBtn = ViewFinder2.findRequiredView(source, R.id.goto_btn, "field 'gotoBtn'", ImageView.class);
    target.tvAlias = ViewFinder2.findRequiredView(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    target.tvName = ViewFinder2.findRequiredView(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAcademe = ViewFinder2.findRequiredView(source, R.id.tv_academe, "field 'tvAcademe'", TextView.class);
    target.relativeUserInfo = ViewFinder2.findRequiredView(source, R.id.user_info, "field 'relativeUserInfo'", RelativeLayout.class);
    target.chattingTopSwitch = ViewFinder2.findRequiredView(source, R.id.chatting_top_switch, "field 'chattingTopSwitch'", ImageView.class);
    target.clearMsgRecord = ViewFinder2.findRequiredView(source, R.id.clear_msg_record, "field 'clearMsgRecord'", RelativeLayout.class);
    target.tvBlacklistManage = ViewFinder2.findRequiredView(source, R.id.tv_blacklist_manage, "field 'tvBlacklistManage'", TextView.class);
    target.blacklistManageBtn = ViewFinder2.findRequiredView(source, R.id.blacklist_manage_btn, "field 'blacklistManageBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSettingActivity target = this.target;
    // A repeated unbind reaches this check with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released after unbinding, even while
    // the activity object itself lives on.
    target.userHeadIcon = null;
    target.contactV = null;
    target.gotoBtn = null;
    target.tvAlias = null;
    target.tvName = null;
    target.tvAcademe = null;
    target.relativeUserInfo = null;
    target.chattingTopSwitch = null;
    target.clearMsgRecord = null;
    target.tvBlacklistManage = null;
    target.blacklistManageBtn = null;
  }
}
