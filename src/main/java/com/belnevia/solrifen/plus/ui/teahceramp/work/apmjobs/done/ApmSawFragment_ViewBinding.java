/*
 * Binds the search box, refresh layout and list from the viewed-jobs layout into ApmSawFragment's
 * public fields, and clears them on unbind. It uses the same view ids for the refresh layout and
 * the list as the my-jobs binding.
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

public class ApmSawFragment_ViewBinding implements Unbinder {
  public ApmSawFragment target;

  @UiThread
  public ApmSawFragment_ViewBinding(ApmSawFragment target, View source) {
    this.target = target;

    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApmSawFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target. The fields are then nulled
    // so the fragment no longer holds its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
