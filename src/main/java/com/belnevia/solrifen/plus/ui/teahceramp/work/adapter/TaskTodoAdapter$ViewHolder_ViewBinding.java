/*
 * Binds the views of one TaskTodoAdapter.ViewHolder from its row layout and clears them again. The
 * constructor fills the holder's seven public view fields from the source view, passing each one's
 * resource id, a field description and the expected class. unbind nulls the same seven fields and
 * drops the holder reference, so it can run only once per binding.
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

public class TaskTodoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null afterwards marks the binding as cleared.
   */
  public TaskTodoAdapter.ViewHolder target;

  @UiThread
  public TaskTodoAdapter$ViewHolder_ViewBinding(TaskTodoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = ViewFinder2.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivAttchment = ViewFinder2.findRequiredViewAsType(source, R.id.iv_attachment, "field 'ivAttchment'", ImageView.class);
    target.ivReadStatus = ViewFinder2.findRequiredViewAsType(source, R.id.iv_read_status, "field 'ivReadStatus'", ImageView.class);
    target.tvSource = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvAttachmentCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_attachment_count, "field 'tvAttachmentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTodoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the exception above instead of
    // clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.ivAttchment = null;
    target.ivReadStatus = null;
    target.tvSource = null;
    target.tvAttachmentCount = null;
  }
}
