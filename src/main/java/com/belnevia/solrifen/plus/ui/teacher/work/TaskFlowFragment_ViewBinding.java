/*
 * Assigns the four view fields that TaskFlowFragment reads in initViews and nulls them in unbind,
 * which may run only once. No click listeners are attached, so unbind has nothing else to release.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaskFlowFragment_ViewBinding implements Unbinder {
  public TaskFlowFragment target;

  @UiThread
  public TaskFlowFragment_ViewBinding(TaskFlowFragment target, View source) {
    this.target = target;

    target.tvEmergency = ViewFinder2.findRequiredViewAsType(source, R.id.tv_emergency, "field 'tvEmergency'", TextView.class);
    target.tvTaskName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvSourceDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source_date, "field 'tvSourceDate'", TextView.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFlowFragment target = this.target;
    // Throws on a repeated call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmergency = null;
    target.tvTaskName = null;
    target.tvSourceDate = null;
    target.recyclerView = null;
  }
}
