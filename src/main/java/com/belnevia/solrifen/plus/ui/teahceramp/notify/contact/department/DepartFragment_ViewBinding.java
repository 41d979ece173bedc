/*
 * Binds DepartFragment's title bar, search bar, header text, refresh layout and list to its
 * fields. It also installs a click listener that routes search bar taps back to the fragment. The
 * search view is kept here so unbind can remove that listener after nulling the fragment's fields.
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
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.DepartClickListener;
import unnamed.ViewFinder2;

public class DepartFragment_ViewBinding implements Unbinder {
  public DepartFragment target;

  /**
   * Holds the search bar separately, because unbind must still reach the view after target.search
   * has been nulled.
   */
  public View searchView;

  @UiThread
  public DepartFragment_ViewBinding(final DepartFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    // The view is fetched once and then cast, so one lookup yields both the typed field and the
    // plain View that gets the click listener.
    view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'search' and method 'onViewClick'");
    target.search = ViewFinder2.castView(view, R.id.et_search, "field 'search'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DepartClickListener(this, target));
    target.levSchool = ViewFinder2.findRequiredViewAsType(source, R.id.id_level_school, "field 'levSchool'", TextView.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartFragment target = this.target;
    // A second unbind throws here, so the listener removal below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.search = null;
    target.levSchool = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the listener's reference to this binding and the fragment, so a
    // tap after unbind no longer reaches the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
