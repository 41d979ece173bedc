package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ToDoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ToDoAdapter.ViewHolder target;

  @UiThread
  public ToDoAdapter$ViewHolder_ViewBinding(ToDoAdapter.ViewHolder target, View source) {
    this.target = target;

    // point only needs a background, so no specific view type is requested for it.
    target.point = ViewFinder2.findRequiredView(source, R.id.id_todo_point, "field 'point'");
    target.type = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_type, "field 'type'", TextView.class);
    target.time = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_time, "field 'time'", TextView.class);
    target.content = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_content, "field 'content'", TextView.class);
    target.extra = ViewFinder2.findRequiredViewAsType(source, R.id.id_todo_extra, "field 'extra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point = null;
    target.type = null;
    target.time = null;
    target.content = null;
    target.extra = null;
  }
}
