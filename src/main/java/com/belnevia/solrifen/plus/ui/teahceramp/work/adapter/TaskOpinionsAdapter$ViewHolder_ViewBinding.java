/*
 * Fills and clears the six view fields of a TaskOpinionsAdapter.ViewHolder. ButterKnife.bind in
 * that holder's constructor finds this class by name and runs the constructor on the row view. The
 * ids used here must exist in the opinions row layout, and the view types must match the holder's
 * field types.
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

public class TaskOpinionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaskOpinionsAdapter.ViewHolder target;

  @UiThread
  public TaskOpinionsAdapter$ViewHolder_ViewBinding(TaskOpinionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is taken from source by its id and cast to the stated view type.
    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivTopLine = ViewFinder2.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
    target.ivState = ViewFinder2.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivBottomLine = ViewFinder2.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'ivBottomLine'", ImageView.class);
    target.tvYj = ViewFinder2.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskOpinionsAdapter.ViewHolder target = this.target;
    // target is cleared first, so calling unbind twice throws IllegalStateException on the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDate = null;
    target.ivTopLine = null;
    target.ivState = null;
    target.ivBottomLine = null;
    target.tvYj = null;
  }
}
