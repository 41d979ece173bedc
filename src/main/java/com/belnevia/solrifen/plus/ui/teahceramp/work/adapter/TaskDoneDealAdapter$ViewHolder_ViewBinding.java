/*
 * Connects a TaskDoneDealAdapter.ViewHolder to the views of the shared task row. The constructor
 * stores the title, status, date, attachment icon, read-status icon, source and attachment-count
 * views in the holder. unbind nulls those fields and the target, so the holder stops referring to
 * the row. The field list must stay in step with TaskDoneDealAdapter.ViewHolder and with the ids
 * in layout_dynamic_teacher_work_item_new.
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

public class TaskDoneDealAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaskDoneDealAdapter.ViewHolder target;

  /**
   * Called through ButterKnife.bind from the holder constructor on the UI thread; source is the
   * freshly inflated row.
   */
  @UiThread
  public TaskDoneDealAdapter$ViewHolder_ViewBinding(TaskDoneDealAdapter.ViewHolder target, View source) {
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
    TaskDoneDealAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.ivAttchment = null;
    target.ivReadStatus = null;
    target.tvSource = null;
    // Every view reference in the holder is now null, so the holder must not be bound again.
    target.tvAttachmentCount = null;
  }
}
