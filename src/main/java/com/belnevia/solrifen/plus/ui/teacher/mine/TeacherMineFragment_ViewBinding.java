/*
 * Connects a TeacherMineFragment to the views of its layout. The constructor fills the ten view
 * fields that the fragment later uses to set text and click listeners, and unbind sets those same
 * ten fields back to null.
 */
package com.belnevia.solrifen.plus.ui.teacher.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class TeacherMineFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
	 */
	public TeacherMineFragment target;

	@UiThread
	public TeacherMineFragment_ViewBinding(TeacherMineFragment target, View source) {
		// Stored first so that unbind can reach the same fragment.
		this.target = target;

		// Each lookup passes the view id, a string naming the field, and the expected view class.
		// The fragment's fields are public, which lets this class assign them directly.
		target.ivSetting = ViewFinder2.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
		target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.tvAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
		target.tvAcademy = ViewFinder2.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
		target.rlAccountBind = ViewFinder2.findRequiredViewAsType(source, R.id.rl_account_bind, "field 'rlAccountBind'", RelativeLayout.class);
		target.rlSwitchIdentity = ViewFinder2.findRequiredViewAsType(source, R.id.rl_switch_identity, "field 'rlSwitchIdentity'", RelativeLayout.class);
		target.rlBlackList = ViewFinder2.findRequiredViewAsType(source, R.id.rl_black_list, "field 'rlBlackList'", RelativeLayout.class);
		target.tvShareApp = ViewFinder2.findRequiredViewAsType(source, R.id.tv_share_app, "field 'tvShareApp'", TextView.class);
		target.rlShareApp = ViewFinder2.findRequiredViewAsType(source, R.id.rl_share_app, "field 'rlShareApp'", RelativeLayout.class);
		target.rlFeedback = ViewFinder2.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TeacherMineFragment target = this.target;
		// Calling unbind twice throws, because the first call leaves target null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so a repeated call trips the guard instead of
		// clearing again.
		this.target = null;

		// Nulling each bound field drops the fragment's references to the views. Any click
		// listener set on them in initListeners stays with the views themselves.
		target.ivSetting = null;
		target.civAvatar = null;
		target.tvAvatar = null;
		target.tvAcademy = null;
		target.rlAccountBind = null;
		target.rlSwitchIdentity = null;
		target.rlBlackList = null;
		target.tvShareApp = null;
		target.rlShareApp = null;
		target.rlFeedback = null;
	}
}
