/*
 * Binds SelLevMemberFragment's views from a layout. The constructor finds each required view by
 * id, casts it, assigns it to the fragment's public field, and attaches click listeners to the
 * search box and the select-all box. unbind reverses this once: it clears the fragment's fields
 * and detaches those two listeners, and a second call throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;

import unnamed.SelLevMemberClickListener;
import unnamed.ViewClickDelegate;
import unnamed.ViewFinder2;

public class SelLevMemberFragment_ViewBinding implements Unbinder {
  public SelLevMemberFragment target;

  public View etSearchView;
  public View allView;

  @UiThread
  public SelLevMemberFragment_ViewBinding(final SelLevMemberFragment target, View source) {
    this.target = target;

    View view;
    // The search box is also kept in etSearchView so unbind can still remove its listener after
    // the fragment's fields are nulled.
    view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClick'");
    target.etSearch = ViewFinder2.castView(view, R.id.et_search, "field 'etSearch'", RelativeLayout.class);
    etSearchView = view;
    view.setOnClickListener(new SelLevMemberClickListener(this, target));
    target.path0 = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_path_0, "field 'path0'", TextView.class);
    target.path1 = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_path_1, "field 'path1'", TextView.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_gp_dept_recycler, "field 'recyclerView'", RecyclerView.class);
    // The select-all box gets a different listener class than the search box; both listeners are
    // given this binding and the target.
    view = ViewFinder2.findRequiredView(source, R.id.id_sel_all_member, "field 'all' and method 'onViewClick'");
    target.all = ViewFinder2.castView(view, R.id.id_sel_all_member, "field 'all'", CheckBox.class);
    allView = view;
    view.setOnClickListener(new ViewClickDelegate(this, target));
    target.sideBar = ViewFinder2.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.floatLetter = ViewFinder2.findRequiredViewAsType(source, R.id.id_float_letter, "field 'floatLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelLevMemberFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.path0 = null;
    target.path1 = null;
    target.recyclerView = null;
    target.all = null;
    target.sideBar = null;
    target.floatLetter = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
