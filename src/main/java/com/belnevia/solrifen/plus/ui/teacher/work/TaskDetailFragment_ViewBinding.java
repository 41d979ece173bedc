/*
 * Assigns the six view fields of TaskDetailFragment from the given layout root and clears them
 * again in unbind. After unbind the fragment holds none of these views, and unbind may run only
 * once because it clears target.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaskDetailFragment_ViewBinding implements Unbinder {
  public TaskDetailFragment target;

  @UiThread
  public TaskDetailFragment_ViewBinding(TaskDetailFragment target, View source) {
    this.target = target;

    target.tvEmergency = ViewFinder2.findRequiredViewAsType(source, R.id.tv_emergency, "field 'tvEmergency'", TextView.class);
    target.tvTaskName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvSourceDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source_date, "field 'tvSourceDate'", TextView.class);
    target.llDetail = ViewFinder2.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.recyclerviewDetail = ViewFinder2.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'recyclerviewDetail'", RecyclerView.class);
    target.rl_container = ViewFinder2.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailFragment target = this.target;
    // Clearing target first means a repeated call throws rather than touching a fragment that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmergency = null;
    target.tvTaskName = null;
    target.tvSourceDate = null;
    target.llDetail = null;
    target.recyclerviewDetail = null;
    target.rl_container = null;
  }
}
