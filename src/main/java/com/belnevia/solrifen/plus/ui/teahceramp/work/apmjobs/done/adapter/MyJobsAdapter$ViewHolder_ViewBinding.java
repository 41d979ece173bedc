/*
 * Connects a MyJobsAdapter.ViewHolder to its row layout. The constructor resolves six child views
 * by resource id into the holder's public fields: point as a plain View, and the rest typed as
 * TextView or ImageView. unbind() releases them again. Bind once per holder and unbind at most
 * once, because repeating unbind() throws.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MyJobsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyJobsAdapter.ViewHolder target;

  @UiThread
  public MyJobsAdapter$ViewHolder_ViewBinding(MyJobsAdapter.ViewHolder target, View source) {
    this.target = target;

    // point is kept as a plain View because the adapter only ever sets its background.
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
    MyJobsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.point = null;
    target.type = null;
    target.time = null;
    target.content = null;
    target.extra = null;
    target.complete = null;
  }
}
