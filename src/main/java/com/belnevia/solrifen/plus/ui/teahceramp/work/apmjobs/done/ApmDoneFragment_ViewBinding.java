/*
 * Binds ApmDoneFragment's search box, refresh layout and RecyclerView from the fragment's root
 * view by resource id and type, and clears them on unbind. A second unbind call throws
 * IllegalStateException because the first call nulls the target.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class ApmDoneFragment_ViewBinding implements Unbinder {
  public ApmDoneFragment target;

  @UiThread
  public ApmDoneFragment_ViewBinding(ApmDoneFragment target, View source) {
    this.target = target;

    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApmDoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes a repeat call fail at once.
    this.target = null;

    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
