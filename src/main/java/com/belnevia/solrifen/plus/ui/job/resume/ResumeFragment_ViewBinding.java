/*
 * Connects a ResumeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view id under the given root view, with the widget class it expects,
 * and stores the result in a matching field of the fragment. unbind then clears the same fields in
 * the same order and drops the fragment reference. The two calls must come in that order, once
 * each: the binding holds the fragment only between construction and the first unbind call.
 */
package com.belnevia.solrifen.plus.ui.job.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ObservableScrollView;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

/**
 * Implements butterknife's Unbinder, so the caller can keep this object as the handle it later
 * calls unbind on to release every view reference set here.
 */
public class ResumeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as the sign that the
   * bindings are already cleared, so nothing else should reset it.
   */
  public ResumeFragment target;

  @UiThread
  public ResumeFragment_ViewBinding(ResumeFragment target, View source) {
    // Saved first, because unbind needs this reference to reach the fields it clears.
    this.target = target;

    // The scroll root is typed as the project's ObservableScrollView, so the class passed here
    // must match the widget declared for sv_root in the layout.
    target.svRoot =
        ViewFinder2.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ObservableScrollView.class);
    target.ivResumeBg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_resume_bg, "field 'ivResumeBg'", ImageView.class);
    target.pbResume = ViewFinder2.findRequiredViewAsType(source, R.id.pb_resume, "field 'pbResume'", ProgressBar.class);
    target.ivPhoto = ViewFinder2.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    // The field spelled tvPhotp is bound to id tv_photo, and the text passed names the field
    // rather than the id, so keep that text in step with the field name if the name changes.
    target.tvPhotp = ViewFinder2.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhotp'", TextView.class);
    target.ivAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvResumeName =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
    target.tvResumeIntegrity =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_resume_integrity, "field 'tvResumeIntegrity'", TextView.class);
    // The Qzyx group is bound here as an edit icon, a title, five detail texts, a data container
    // and an add container; its flag text is bound separately near the end at tv_qzyx_flag.
    target.ivQzyxEdit = ViewFinder2.findRequiredViewAsType(source, R.id.iv_qzyx_edit, "field 'ivQzyxEdit'", ImageView.class);
    target.tvQzyx = ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx, "field 'tvQzyx'", TextView.class);
    target.tvQzyxJobLocation =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx_job_location, "field 'tvQzyxJobLocation'", TextView.class);
    target.tvQzyxJobType =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx_job_type, "field 'tvQzyxJobType'", TextView.class);
    target.tvQzyxPracticeDays =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx_practice_days, "field 'tvQzyxPracticeDays'", TextView.class);
    target.tvQzyxPracticeSalary =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx_practice_salary, "field 'tvQzyxPracticeSalary'", TextView.class);
    target.tvQzyxFulltimeSalary =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx_fulltime_salary, "field 'tvQzyxFulltimeSalary'", TextView.class);
    target.llQzyxData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_qzyx_data, "field 'llQzyxData'", LinearLayout.class);
    target.llQzyxAdd = ViewFinder2.findRequiredViewAsType(source, R.id.ll_qzyx_add, "field 'llQzyxAdd'", LinearLayout.class);
    // The Jbxx group is bound as an edit icon, a title, eight detail texts and a data container,
    // with no add container; its flag text is bound near the end.
    target.ivJbxxEdit = ViewFinder2.findRequiredViewAsType(source, R.id.iv_jbxx_edit, "field 'ivJbxxEdit'", ImageView.class);
    target.tvJbxx = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx, "field 'tvJbxx'", TextView.class);
    target.tvJbxxName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_name, "field 'tvJbxxName'", TextView.class);
    target.tvJbxxSex = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_sex, "field 'tvJbxxSex'", TextView.class);
    target.tvJbxxBirthday =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_birthday, "field 'tvJbxxBirthday'", TextView.class);
    target.tvJbxxJuzhu =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_juzhu, "field 'tvJbxxJuzhu'", TextView.class);
    target.tvJbxxHuji =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_huji, "field 'tvJbxxHuji'", TextView.class);
    target.tvJbxxPhonenum =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_phonenum, "field 'tvJbxxPhonenum'", TextView.class);
    target.tvJbxxMail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_mail, "field 'tvJbxxMail'", TextView.class);
    target.tvJbxxAssessment =
        ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_assessment, "field 'tvJbxxAssessment'", TextView.class);
    target.llJbxxData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_jbxx_data, "field 'llJbxxData'", LinearLayout.class);
    // From Jyjl on, each section is bound as four views in the same order: title text, data
    // container, add text and add container. The nine sections Jyjl, Sxjl, Yynl, Xmjy, Xnzw, Xnjl,
    // Xnhd, Scjn and Jnzs all repeat this pattern.
    target.tvJyjl = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jyjl, "field 'tvJyjl'", TextView.class);
    target.llJyjlData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_jyjl_data, "field 'llJyjlData'", LinearLayout.class);
    target.tvJyjlAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jyjl_add, "field 'tvJyjlAdd'", TextView.class);
    target.llJyjlAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_jyjl_add, "field 'llJyjlAdd'", LinearLayout.class);
    // llExpandMore sits between the Jyjl and Sxjl groups and belongs to neither group's naming
    // pattern.
    target.llExpandMore =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_expand_more, "field 'llExpandMore'", LinearLayout.class);
    target.tvSxjl = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sxjl, "field 'tvSxjl'", TextView.class);
    target.llSxjlData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_sxjl_data, "field 'llSxjlData'", LinearLayout.class);
    target.tvSxjlAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sxjl_add, "field 'tvSxjlAdd'", TextView.class);
    target.llSxjlAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_sxjl_add, "field 'llSxjlAdd'", LinearLayout.class);
    target.tvYynl = ViewFinder2.findRequiredViewAsType(source, R.id.tv_yynl, "field 'tvYynl'", TextView.class);
    target.llYynlData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_yynl_data, "field 'llYynlData'", LinearLayout.class);
    target.tvYynlAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_yynl_add, "field 'tvYynlAdd'", TextView.class);
    target.llYynlAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_yynl_add, "field 'llYynlAdd'", LinearLayout.class);
    target.tvXmjy = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xmjy, "field 'tvXmjy'", TextView.class);
    target.llXmjyData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xmjy_data, "field 'llXmjyData'", LinearLayout.class);
    target.tvXmjyAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xmjy_add, "field 'tvXmjyAdd'", TextView.class);
    target.llXmjyAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xmjy_add, "field 'llXmjyAdd'", LinearLayout.class);
    target.tvXnzw = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xnzw, "field 'tvXnzw'", TextView.class);
    target.llXnzwData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xnzw_data, "field 'llXnzwData'", LinearLayout.class);
    target.tvXnzwAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xnzw_add, "field 'tvXnzwAdd'", TextView.class);
    target.llXnzwAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xnzw_add, "field 'llXnzwAdd'", LinearLayout.class);
    target.tvXnjl = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xnjl, "field 'tvXnjl'", TextView.class);
    target.llXnjlData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xnjl_data, "field 'llXnjlData'", LinearLayout.class);
    target.tvXnjlAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xnjl_add, "field 'tvXnjlAdd'", TextView.class);
    target.llXnjlAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xnjl_add, "field 'llXnjlAdd'", LinearLayout.class);
    target.tvXnhd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xnhd, "field 'tvXnhd'", TextView.class);
    target.llXnhdData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xnhd_data, "field 'llXnhdData'", LinearLayout.class);
    target.tvXnhdAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_xnhd_add, "field 'tvXnhdAdd'", TextView.class);
    target.llXnhdAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_xnhd_add, "field 'llXnhdAdd'", LinearLayout.class);
    target.tvScjn = ViewFinder2.findRequiredViewAsType(source, R.id.tv_scjn, "field 'tvScjn'", TextView.class);
    target.llScjnData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_scjn_data, "field 'llScjnData'", LinearLayout.class);
    target.tvScjnAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_scjn_add, "field 'tvScjnAdd'", TextView.class);
    target.llScjnAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_scjn_add, "field 'llScjnAdd'", LinearLayout.class);
    target.tvJnzs = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jnzs, "field 'tvJnzs'", TextView.class);
    target.llJnzsData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_jnzs_data, "field 'llJnzsData'", LinearLayout.class);
    target.tvJnzsAdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jnzs_add, "field 'tvJnzsAdd'", TextView.class);
    target.llJnzsAdd =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_jnzs_add, "field 'llJnzsAdd'", LinearLayout.class);
    // llMoreData and the title bar are single views outside the section groups.
    target.llMoreData =
        ViewFinder2.findRequiredViewAsType(source, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
    // TitleBar is a project widget class, like ObservableScrollView, so the layout entry for
    // title_bar must declare that type.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The three flag texts are bound last, apart from their Qzyx, Jbxx and Jyjl groups; each
    // lookup writes only its own field.
    target.tvQzyxFlag = ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzyx_flag, "field 'tvQzyxFlag'", TextView.class);
    target.tvJbxxFlag = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jbxx_flag, "field 'tvJbxxFlag'", TextView.class);
    target.tvJyjlFlag = ViewFinder2.findRequiredViewAsType(source, R.id.tv_jyjl_flag, "field 'tvJyjlFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the clears below, while those
    // clears still reach the fragment.
    ResumeFragment target = this.target;
    // A second unbind call finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before clearing, so from here on the binding no longer holds the fragment and any
    // repeat call fails at the check above.
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so the fragment keeps no
    // references to views of its old layout; a field added to the constructor needs a line here
    // too.
    target.svRoot = null;
    target.ivResumeBg = null;
    target.pbResume = null;
    target.ivPhoto = null;
    target.rlAvatar = null;
    target.tvPhotp = null;
    target.ivAvatar = null;
    target.tvResumeName = null;
    target.tvResumeIntegrity = null;
    target.ivQzyxEdit = null;
    target.tvQzyx = null;
    target.tvQzyxJobLocation = null;
    target.tvQzyxJobType = null;
    target.tvQzyxPracticeDays = null;
    target.tvQzyxPracticeSalary = null;
    target.tvQzyxFulltimeSalary = null;
    target.llQzyxData = null;
    target.llQzyxAdd = null;
    target.ivJbxxEdit = null;
    target.tvJbxx = null;
    target.tvJbxxName = null;
    target.tvJbxxSex = null;
    target.tvJbxxBirthday = null;
    target.tvJbxxJuzhu = null;
    target.tvJbxxHuji = null;
    target.tvJbxxPhonenum = null;
    target.tvJbxxMail = null;
    target.tvJbxxAssessment = null;
    target.llJbxxData = null;
    target.tvJyjl = null;
    target.llJyjlData = null;
    target.tvJyjlAdd = null;
    target.llJyjlAdd = null;
    target.llExpandMore = null;
    target.tvSxjl = null;
    target.llSxjlData = null;
    target.tvSxjlAdd = null;
    target.llSxjlAdd = null;
    target.tvYynl = null;
    target.llYynlData = null;
    target.tvYynlAdd = null;
    target.llYynlAdd = null;
    target.tvXmjy = null;
    target.llXmjyData = null;
    target.tvXmjyAdd = null;
    target.llXmjyAdd = null;
    target.tvXnzw = null;
    target.llXnzwData = null;
    target.tvXnzwAdd = null;
    target.llXnzwAdd = null;
    target.tvXnjl = null;
    target.llXnjlData = null;
    target.tvXnjlAdd = null;
    target.llXnjlAdd = null;
    target.tvXnhd = null;
    target.llXnhdData = null;
    target.tvXnhdAdd = null;
    target.llXnhdAdd = null;
    target.tvScjn = null;
    target.llScjnData = null;
    target.tvScjnAdd = null;
    target.llScjnAdd = null;
    target.tvJnzs = null;
    target.llJnzsData = null;
    target.tvJnzsAdd = null;
    target.llJnzsAdd = null;
    target.llMoreData = null;
    target.titleBar = null;
    // The flag texts are cleared last, matching where the constructor binds them.
    target.tvQzyxFlag = null;
    target.tvJbxxFlag = null;
    target.tvJyjlFlag = null;
  }
}
