/*
 * Binds the six views of a TaskSearchMoreItemAdapter.ViewHolder from a job row and clears them in
 * unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's class
 * name plus "_ViewBinding".
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaskSearchMoreItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaskSearchMoreItemAdapter.ViewHolder target;

  @UiThread
  public TaskSearchMoreItemAdapter$ViewHolder_ViewBinding(TaskSearchMoreItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // point is bound as a plain View with no cast, matching the holder's field type.
    target.point = ViewFinder2.findRequiredView(source, R.id.id_type_point, "field 'point'");
    target.type = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_type, "field 'type'", TextView.class);
    target.time = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_time, "field 'time'", TextView.class);
    target.content = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_content, "field 'content'", TextView.class);
    target.extra = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_extra, "field 'extra'", ImageView.class);
    target.complete = ViewFinder2.findRequiredViewAsType(source, R.id.id_my_jobs_complete, "field 'complete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSearchMoreItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws IllegalStateException.
    this.target = null;

    target.point = null;
    target.type = null;
    target.time = null;
    target.content = null;
    target.extra = null;
    target.complete = null;
  }
}
