/*
 * Connects a TaskAttachmentAdapter.ViewHolder to its row view. The constructor stores the views
 * with ids iv_icon, tv_name and tv_size in ivIcon, tvName and tvSize. unbind sets those three
 * fields and the target back to null.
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

public class TaskAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaskAttachmentAdapter.ViewHolder target;

  @UiThread
  public TaskAttachmentAdapter$ViewHolder_ViewBinding(TaskAttachmentAdapter.ViewHolder target, View source) {
    // Kept until unbind so the same fields can be cleared later.
    this.target = target;

    target.ivIcon = ViewFinder2.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = ViewFinder2.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAttachmentAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSize = null;
  }
}
