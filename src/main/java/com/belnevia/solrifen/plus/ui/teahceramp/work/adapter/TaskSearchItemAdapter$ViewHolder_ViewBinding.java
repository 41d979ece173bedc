/*
 * Binds and clears the title, source and date text views of a TaskSearchItemAdapter.ViewHolder.
 * ButterKnife.bind in the holder's constructor finds this class through the holder's class name
 * plus "_ViewBinding".
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaskSearchItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaskSearchItemAdapter.ViewHolder target;

  @UiThread
  public TaskSearchItemAdapter$ViewHolder_ViewBinding(TaskSearchItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSearchItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of nulling
    // the fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.tvDate = null;
  }
}
