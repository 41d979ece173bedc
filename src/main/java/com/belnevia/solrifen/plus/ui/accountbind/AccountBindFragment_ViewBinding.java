/*
 * Connects the account binding fragment's thirteen view fields to views under the given source
 * root and releases them again. The constructor looks each field up by layout id through
 * ViewFinder2, passing a description such as "field 'llQq'" and the expected class. unbind nulls
 * the same thirteen fields in the same order. Both lists must stay in step with the fragment's
 * @BindView fields, so a newly bound view needs a line in each place.
 */
package com.belnevia.solrifen.plus.ui.accountbind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class AccountBindFragment_ViewBinding implements Unbinder {
  public AccountBindFragment target;

  @UiThread
  public AccountBindFragment_ViewBinding(AccountBindFragment target, View source) {
    this.target = target;

    target.tvBindStudentNum = ViewFinder2.findRequiredView(source, R.id.tv_bind_student_num, "field 'tvBindStudentNum'", TextView.class);
    target.tvOptStudentNum = ViewFinder2.findRequiredView(source, R.id.tv_opt_student_num, "field 'tvOptStudentNum'", TextView.class);
    target.llStudentNum = ViewFinder2.findRequiredView(source, R.id.ll_student_num, "field 'llStudentNum'", LinearLayout.class);
    target.tvBindPhoneNum = ViewFinder2.findRequiredView(source, R.id.tv_bind_phone_num, "field 'tvBindPhoneNum'", TextView.class);
    target.tvOptPhoneNum = ViewFinder2.findRequiredView(source, R.id.tv_opt_phone_num, "field 'tvOptPhoneNum'", TextView.class);
    target.llPhoneNum = ViewFinder2.findRequiredView(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    target.tvBindWechat = ViewFinder2.findRequiredView(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
    target.tvOptWechat = ViewFinder2.findRequiredView(source, R.id.tv_opt_wechat, "field 'tvOptWechat'", TextView.class);
    target.llWechat = ViewFinder2.findRequiredView(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.tvBindQq = ViewFinder2.findRequiredView(source, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    target.tvOptQq = ViewFinder2.findRequiredView(source, R.id.tv_opt_qq, "field 'tvOptQq'", TextView.class);
    target.llQq = ViewFinder2.findRequiredView(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    // The title bar is found as TitleBar, which lets the fragment call setOnBackClickListener on
    // the field directly.
    target.titleBar = ViewFinder2.findRequiredView(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target. target is copied to a
    // local and cleared before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, view callbacks such as showAccount or bindSuccess must not run, since
    // they write to these fields.
    target.tvBindStudentNum = null;
    target.tvOptStudentNum = null;
    target.llStudentNum = null;
    target.tvBindPhoneNum = null;
    target.tvOptPhoneNum = null;
    target.llPhoneNum = null;
    target.tvBindWechat = null;
    target.tvOptWechat = null;
    target.llWechat = null;
    target.tvBindQq = null;
    target.tvOptQq = null;
    target.llQq = null;
    target.titleBar = null;
  }
}
