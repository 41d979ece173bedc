/*
 * Fills the six view fields of TeacherApplyOpenFragment from a root view and clears them in
 * unbind. Each id under source is looked up through ViewFinder2.findRequiredView with a field
 * description and the expected widget class. unbind nulls the stored target first, so a second
 * call throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TeacherApplyOpenFragment_ViewBinding implements Unbinder {
  public TeacherApplyOpenFragment target;

  @UiThread
  public TeacherApplyOpenFragment_ViewBinding(TeacherApplyOpenFragment target, View source) {
    this.target = target;

    // The fields must be assigned before the fragment's onViewCreated code reads phone_et and
    // commit_btn.
    target.school_name_et = ViewFinder2.findRequiredView(source, R.id.school_name_et, "field 'school_name_et'", EditText.class);
    target.name_et = ViewFinder2.findRequiredView(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.work_number_et = ViewFinder2.findRequiredView(source, R.id.work_number_et, "field 'work_number_et'", EditText.class);
    target.work_name_et = ViewFinder2.findRequiredView(source, R.id.work_name_et, "field 'work_name_et'", EditText.class);
    target.phone_et = ViewFinder2.findRequiredView(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.commit_btn = ViewFinder2.findRequiredView(source, R.id.commit_btn, "field 'commit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherApplyOpenFragment target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no views after unbind.
    target.school_name_et = null;
    target.name_et = null;
    target.work_number_et = null;
    target.work_name_et = null;
    target.phone_et = null;
    target.commit_btn = null;
  }
}
