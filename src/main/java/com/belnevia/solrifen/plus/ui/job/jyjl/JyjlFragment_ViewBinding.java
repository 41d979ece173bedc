/*
 * Looks up the eleven layout views of JyjlFragment in the inflated root and writes them into its
 * public fields, then nulls them again on unbind. These fields must be set before the fragment's
 * initViews and initListeners use them; the pickers and other fragment state are not bound here.
 */
package com.belnevia.solrifen.plus.ui.job.jyjl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class JyjlFragment_ViewBinding implements Unbinder
{
  /**
   * Held only so that unbind can reach the fragment; null marks the bindings as cleared.
   */
  public JyjlFragment target;

  @UiThread public JyjlFragment_ViewBinding(JyjlFragment target, View source)
  {
    this.target = target;

    // Each lookup passes the view id, the name of the target field and the expected view class.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvSchoolName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.llSchoolName = ViewFinder2.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
    target.tvMajor = ViewFinder2.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.llMajor = ViewFinder2.findRequiredViewAsType(source, R.id.ll_major, "field 'llMajor'", LinearLayout.class);
    target.tvEducation = ViewFinder2.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.llEducation = ViewFinder2.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.tvEntranceTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    target.llEntranceTime = ViewFinder2.findRequiredViewAsType(source, R.id.ll_entrance_time, "field 'llEntranceTime'", LinearLayout.class);
    target.tvGraduateTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_graduate_time, "field 'tvGraduateTime'", TextView.class);
    target.llGraduateTime = ViewFinder2.findRequiredViewAsType(source, R.id.ll_graduate_time, "field 'llGraduateTime'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind()
  {
    JyjlFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a repeated call fails at the check above instead of
    // reaching the fragment again.
    this.target = null;

    target.titleBar = null;
    target.tvSchoolName = null;
    target.llSchoolName = null;
    target.tvMajor = null;
    target.llMajor = null;
    target.tvEducation = null;
    target.llEducation = null;
    target.tvEntranceTime = null;
    target.llEntranceTime = null;
    target.tvGraduateTime = null;
    target.llGraduateTime = null;
  }
}
