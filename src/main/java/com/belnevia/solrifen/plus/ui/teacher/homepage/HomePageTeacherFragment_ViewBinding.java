/*
 * Connects a HomePageTeacherFragment to the views of its layout. The constructor fills ten of the
 * fragment's view fields from the source view, and unbind sets the same ten fields back to null,
 * so the two lists must be kept in step.
 */
package com.belnevia.solrifen.plus.ui.teacher.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class HomePageTeacherFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind runs; a null value here means the bindings were already
	 * cleared.
	 */
	public HomePageTeacherFragment target;

	@UiThread
	public HomePageTeacherFragment_ViewBinding(HomePageTeacherFragment target, View source) {
		// The target is stored first so that unbind can later find the fragment whose fields it
		// must clear.
		this.target = target;

		// Each lookup passes the view id, a string naming the field being filled, and the class
		// the view is expected to have.
		target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivGender = ViewFinder2.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
		target.tvAcademy = ViewFinder2.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
		target.tvDepartment = ViewFinder2.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
		target.llDuty = ViewFinder2.findRequiredViewAsType(source, R.id.ll_duty, "field 'llDuty'", LinearLayout.class);
		target.tvDuty = ViewFinder2.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
		target.tvAddBlackList = ViewFinder2.findRequiredViewAsType(source, R.id.tv_add_black_list, "field 'tvAddBlackList'", TextView.class);
		target.llSendMsg = ViewFinder2.findRequiredViewAsType(source, R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomePageTeacherFragment target = this.target;
		// A second call to unbind throws instead of doing nothing, because the first call left
		// target null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields are nulled, so any repeat call trips the
		// guard above.
		this.target = null;

		// Nulling every bound field means the fragment no longer holds references to views from
		// the layout that has been torn down.
		target.titleBar = null;
		target.civAvatar = null;
		target.tvName = null;
		target.ivGender = null;
		target.tvAcademy = null;
		target.tvDepartment = null;
		target.llDuty = null;
		target.tvDuty = null;
		target.tvAddBlackList = null;
		target.llSendMsg = null;
	}
}
