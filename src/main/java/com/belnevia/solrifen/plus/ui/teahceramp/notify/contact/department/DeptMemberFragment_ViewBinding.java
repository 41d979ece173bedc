/*
 * Binds views from the department member layout to the fragment's public fields and attaches click
 * listeners to the search box and the school-level label. The constructor fills every field, and a
 * required view that is missing from the source fails there. unbind undoes this once: it nulls the
 * fragment's fields and detaches both listeners.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.DeptMemberSearchClickListener;
import unnamed.DeptMemberClickListener;
import unnamed.ViewFinder2;

public class DeptMemberFragment_ViewBinding implements Unbinder {
  public DeptMemberFragment target;

  /**
   * Kept so unbind can detach the search click listener after the fragment's field is cleared.
   */
  public View viewSearch;

  /**
   * Kept so unbind can detach the school-level click listener.
   */
  public View viewLevelSchool;

  @UiThread
  public DeptMemberFragment_ViewBinding(final DeptMemberFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    // The view is looked up as a plain View first, because the listener is set on it as well as
    // being cast into the field.
    view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'search' and method 'onViewClick'");
    target.search = ViewFinder2.castView(view, R.id.et_search, "field 'search'", RelativeLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DeptMemberSearchClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.id_level_school, "field 'levSchool' and method 'onViewClick'");
    target.levSchool = ViewFinder2.castView(view, R.id.id_level_school, "field 'levSchool'", TextView.class);
    viewLevelSchool = view;
    view.setOnClickListener(new DeptMemberClickListener(this, target));
    target.levDepart = ViewFinder2.findRequiredViewAsType(source, R.id.id_level_depart, "field 'levDepart'", TextView.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = ViewFinder2.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.floatLetter = ViewFinder2.findRequiredViewAsType(source, R.id.id_float_letter, "field 'floatLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptMemberFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.search = null;
    target.levSchool = null;
    target.levDepart = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.floatLetter = null;

    // Detaching the listeners drops their references to this binding and the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLevelSchool.setOnClickListener(null);
    viewLevelSchool = null;
  }
}
