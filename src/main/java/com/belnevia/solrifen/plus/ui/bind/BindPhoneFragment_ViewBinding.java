/*
 * Fills the fragment's eight view fields from the inflated layout by id and clears them again. The
 * constructor assigns each field and passes a description naming it for the lookup to use. unbind
 * nulls every field and works once per binding instance.
 */
package com.belnevia.solrifen.plus.ui.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  public BindPhoneFragment target;

  @UiThread
  public BindPhoneFragment_ViewBinding(BindPhoneFragment target, View source) {
    // The target is kept so unbind can later null the same fragment's fields.
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvNotice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.etPhoneNum = ViewFinder2.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvMobile = ViewFinder2.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvSendValidCode = ViewFinder2.findRequiredViewAsType(source, R.id.tv_send_valid_code, "field 'tvSendValidCode'", TextView.class);
    target.etValidCode = ViewFinder2.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    target.tvSure = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment afterwards.
    this.target = null;

    target.titleBar = null;
    target.tvNotice = null;
    target.etPhoneNum = null;
    target.tvMobile = null;
    target.tvSendValidCode = null;
    target.etValidCode = null;
    target.tvSure = null;
    target.tvTitle = null;
  }
}
