/*
 * Fills the fragment's refreshLayout and recyclerView fields with views looked up by id in the
 * source view. unbind clears them again, so the fragment keeps no stale view references.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ApmToSeeFragment_ViewBinding implements Unbinder {
  public ApmToSeeFragment target;

  @UiThread
  public ApmToSeeFragment_ViewBinding(ApmToSeeFragment target, View source) {
    // The target is kept so that unbind can later clear this same fragment's fields.
    this.target = target;

    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_jobs_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_jobs_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApmToSeeFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
