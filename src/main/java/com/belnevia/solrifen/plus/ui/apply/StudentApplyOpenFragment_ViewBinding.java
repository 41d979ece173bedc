/*
 * Fills the view fields of StudentApplyOpenFragment from a root view and clears them again. The
 * constructor looks up each field's id under source through ViewFinder2.findRequiredView, passing
 * a field description for error text and the expected widget class. unbind nulls the stored target
 * before nulling the fields, so it works once per binding; a second call throws
 * IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class StudentApplyOpenFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks this binding as spent.
   */
  public StudentApplyOpenFragment target;

  @UiThread
  public StudentApplyOpenFragment_ViewBinding(StudentApplyOpenFragment target, View source) {
    this.target = target;

    // The constructor assigns all nine fields the fragment's onViewCreated code relies on,
    // including grade_ll and grade_tv for the year picker.
    target.school_name_et = ViewFinder2.findRequiredView(source, R.id.school_name_et, "field 'school_name_et'", EditText.class);
    target.name_et = ViewFinder2.findRequiredView(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.school_number_et = ViewFinder2.findRequiredView(source, R.id.school_number_et, "field 'school_number_et'", EditText.class);
    target.academy_et = ViewFinder2.findRequiredView(source, R.id.academy_et, "field 'academy_et'", EditText.class);
    target.major_et = ViewFinder2.findRequiredView(source, R.id.major_et, "field 'major_et'", EditText.class);
    target.phone_et = ViewFinder2.findRequiredView(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.grade_tv = ViewFinder2.findRequiredView(source, R.id.grade_tv, "field 'grade_tv'", TextView.class);
    target.grade_ll = ViewFinder2.findRequiredView(source, R.id.grade_ll, "field 'grade_ll'", LinearLayout.class);
    target.commit_btn = ViewFinder2.findRequiredView(source, R.id.commit_btn, "field 'commit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentApplyOpenFragment target = this.target;
    // Guards against a second unbind, since the fields were already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no views once unbind returns.
    target.school_name_et = null;
    target.name_et = null;
    target.school_number_et = null;
    target.academy_et = null;
    target.major_et = null;
    target.phone_et = null;
    target.grade_tv = null;
    target.grade_ll = null;
    target.commit_btn = null;
  }
}
