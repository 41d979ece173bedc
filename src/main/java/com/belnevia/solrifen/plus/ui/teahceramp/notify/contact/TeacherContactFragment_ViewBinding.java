/*
 * Looks up the fragment's views by id, assigns them to its public fields, and attaches a separate
 * click listener to each of the seven clickable views. Every listener receives both this binding
 * and the fragment. The binding keeps its own references to the clickable views, so unbind can
 * detach their listeners after the fragment's fields have been cleared. unbind works only once: a
 * second call throws, because target is already null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnevia.solrifen.R;

import unnamed.TeacherContactBackClickListener;
import unnamed.ContactClickAction;
import unnamed.ContactFragmentBindingClickListener;
import unnamed.TeacherContactDepartClickListener;
import unnamed.TeacherContactClickListener;
import unnamed.TeacherContactClickListener2;
import unnamed.TeacherContactFragmentClickListener;

public class TeacherContactFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared, and unbind checks it as its guard.
   */
  public TeacherContactFragment target;

  /**
   * This and the six fields below are kept apart from the fragment's fields because unbind nulls
   * those first but still needs these views to remove listeners.
   */
  public View viewBack;

  public View viewInfo;

  public View viewSearch;

  public View viewAuth;

  public View viewGroup;

  public View viewDepart;

  public View viewSchool;

  /**
   * Each clickable view goes through four steps: find it, cast it, store it, set its listener. The
   * description string only labels the error if the id is missing or the view has the wrong type.
   */
  @UiThread
  public TeacherContactFragment_ViewBinding(final TeacherContactFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new TeacherContactBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_title_info, "field 'info' and method 'onViewClicked'");
    target.info = Utils.castView(view, R.id.tv_title_info, "field 'info'", ImageView.class);
    viewInfo = view;
    view.setOnClickListener(new TeacherContactClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_title_search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.tv_title_search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new TeacherContactClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.rl_auth_notify, "field 'auth' and method 'onViewClicked'");
    target.auth = Utils.castView(view, R.id.rl_auth_notify, "field 'auth'", RelativeLayout.class);
    viewAuth = view;
    view.setOnClickListener(new TeacherContactFragmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_group, "field 'group' and method 'onViewClicked'");
    target.group = Utils.castView(view, R.id.rl_group, "field 'group'", RelativeLayout.class);
    viewGroup = view;
    view.setOnClickListener(new ContactFragmentBindingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_department, "field 'depart' and method 'onViewClicked'");
    target.depart = Utils.castView(view, R.id.rl_department, "field 'depart'", RelativeLayout.class);
    viewDepart = view;
    view.setOnClickListener(new TeacherContactDepartClickListener(this,target));
    // findRequiredViewAsType does the find and cast in one call; labels like this one get no
    // listener and need no stored reference.
    target.departName = Utils.findRequiredViewAsType(source, R.id.id_amp_depart_name, "field 'departName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_all_school, "field 'school' and method 'onViewClicked'");
    target.school = Utils.castView(view, R.id.rl_all_school, "field 'school'", RelativeLayout.class);
    viewSchool = view;
    view.setOnClickListener(new ContactClickAction(this,target));
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.id_amp_school_name, "field 'schoolName'", TextView.class);
    target.authCount = Utils.findRequiredViewAsType(source, R.id.id_auth_count, "field 'authCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherContactFragment target = this.target;
    // Reading target into a local before clearing it lets the field nulling below keep working
    // after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.info = null;
    target.search = null;
    target.auth = null;
    target.group = null;
    target.depart = null;
    target.departName = null;
    target.school = null;
    target.schoolName = null;
    target.authCount = null;

    // Removing each listener drops its reference to this binding and to the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAuth.setOnClickListener(null);
    viewAuth = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewDepart.setOnClickListener(null);
    viewDepart = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
  }
}
