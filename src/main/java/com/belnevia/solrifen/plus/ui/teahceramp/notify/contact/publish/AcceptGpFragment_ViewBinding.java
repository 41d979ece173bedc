/*
 * Looks up each required view of AcceptGpFragment under the given root, casts it, and stores it in
 * the fragment's fields. It attaches click listeners, built with this binding and the fragment, to
 * the search bar and the first path entry. Those two views are kept here so that unbind can detach
 * their listeners after clearing the fragment's fields.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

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

import unnamed.AcceptGpPath0ClickListener;
import unnamed.AcceptGpViewClickListener;
import unnamed.ViewFinder2;

public class AcceptGpFragment_ViewBinding implements Unbinder {
  public AcceptGpFragment target;

  public View etSearchView;

  public View path0View;

  @UiThread
  public AcceptGpFragment_ViewBinding(final AcceptGpFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is first found untyped, so the same View can be kept in a field and
    // given a listener after the typed cast.
    view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClick'");
    target.etSearch = ViewFinder2.castView(view, R.id.et_search, "field 'etSearch'", RelativeLayout.class);
    etSearchView = view;
    view.setOnClickListener(new AcceptGpViewClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.id_sel_path_0, "field 'path0' and method 'onViewClick'");
    target.path0 = ViewFinder2.castView(view, R.id.id_sel_path_0, "field 'path0'", TextView.class);
    path0View = view;
    view.setOnClickListener(new AcceptGpPath0ClickListener(this, target));
    // Views without click handling are found and cast in a single call.
    target.path1 = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_path_1, "field 'path1'", TextView.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = ViewFinder2.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.floatLetter = ViewFinder2.findRequiredViewAsType(source, R.id.id_float_letter, "field 'floatLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of touching fields that are already null.
    AcceptGpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.path0 = null;
    target.path1 = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.floatLetter = null;

    // Listeners are detached from the two stored views, and those fields are then dropped.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    path0View.setOnClickListener(null);
    path0View = null;
  }
}
