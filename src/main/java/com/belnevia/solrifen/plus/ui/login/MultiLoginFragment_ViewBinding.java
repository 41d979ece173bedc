/*
 * Connects the login fragment's view fields to views in its inflated layout and later releases
 * them. The constructor looks up each view by resource id through
 * ViewFinder2.findRequiredViewAsType, passing the expected class and a field description, and
 * stores the result in the matching public field of the fragment. unbind() undoes this by nulling
 * the same fields. The two calls must run in order, constructor then unbind, and unbind works once
 * per instance.
 */
package com.belnevia.solrifen.plus.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MultiLoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it is set to null by unbind(), and that null is how
   * a second unbind call is detected.
   */
  public MultiLoginFragment target;

  @UiThread
  public MultiLoginFragment_ViewBinding(MultiLoginFragment target, View source) {
    // The target is kept before any lookup so that unbind() can later reach the same fragment.
    this.target = target;

    target.etPhoneNum = ViewFinder2.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etValidCode = ViewFinder2.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    target.tvSendValidCode = ViewFinder2.findRequiredViewAsType(source, R.id.tv_send_valid_code, "field 'tvSendValidCode'", TextView.class);
    target.tvLogin = ViewFinder2.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", Button.class);
    target.tvLoginWechat = ViewFinder2.findRequiredViewAsType(source, R.id.tv_login_wechat, "field 'tvLoginWechat'", TextView.class);
    target.tvLoginQq = ViewFinder2.findRequiredViewAsType(source, R.id.tv_login_qq, "field 'tvLoginQq'", TextView.class);
    target.tvLoginStudentNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_login_student_num, "field 'tvLoginStudentNum'", TextView.class);
    target.tvPolicy = ViewFinder2.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvVersion = ViewFinder2.findRequiredViewAsType(source, R.id.version, "field 'tvVersion'", TextView.class);
    target.tvContactUs = ViewFinder2.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    target.appTitle = ViewFinder2.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);

    // This group covers the notice layout and its four image views, which are bound the same way
    // as the form fields above.
    target.first_notice_rl = ViewFinder2.findRequiredViewAsType(source, R.id.first_notice_rl, "field 'first_notice_rl'", RelativeLayout.class);
    target.left_iv = ViewFinder2.findRequiredViewAsType(source, R.id.left_iv, "field 'left_iv'", ImageView.class);
    target.middle_iv = ViewFinder2.findRequiredViewAsType(source, R.id.middle_iv, "field 'middle_iv'", ImageView.class);
    target.right_iv = ViewFinder2.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.bottom_iv = ViewFinder2.findRequiredViewAsType(source, R.id.bottom_iv, "field 'bottom_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLoginFragment target = this.target;
    // A second call fails fast with IllegalStateException rather than nulling the fields again, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first; the local copy is what the following lines use to
    // release each view field.
    this.target = null;

    target.etPhoneNum = null;
    target.etValidCode = null;
    target.tvSendValidCode = null;
    target.tvLogin = null;
    target.tvLoginWechat = null;
    target.tvLoginQq = null;
    target.tvLoginStudentNum = null;
    target.tvPolicy = null;
    target.tvVersion = null;
    target.tvContactUs = null;
    target.appTitle = null;

    target.first_notice_rl = null;
    target.left_iv = null;
    target.middle_iv = null;
    target.right_iv = null;
    target.bottom_iv = null;
  }
}
