/*
 * Binds the fragment's search box, refresh layout, list, range checkbox, overlay and divider view
 * from an inflated layout, and clears them on unbind. The constructor looks up each view by id in
 * source and assigns it directly to the matching public field of the fragment, typed to that
 * field.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class ApmMyJobFragment_ViewBinding implements Unbinder {
  public ApmMyJobFragment target;

  @UiThread
  public ApmMyJobFragment_ViewBinding(ApmMyJobFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_recycler, "field 'recyclerView'", RecyclerView.class);
    target.typeCheck = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_check, "field 'typeCheck'", CheckBox.class);
    target.overlay = ViewFinder2.findRequiredViewAsType(source, R.id.id_jobs_overlay, "field 'overlay'", FrameLayout.class);
    target.div = ViewFinder2.findRequiredView(source, R.id.id_jobs_div, "field 'div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApmMyJobFragment target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view tree. They stay null
    // until a new binding is made.
    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.typeCheck = null;
    target.overlay = null;
    target.div = null;
  }
}
