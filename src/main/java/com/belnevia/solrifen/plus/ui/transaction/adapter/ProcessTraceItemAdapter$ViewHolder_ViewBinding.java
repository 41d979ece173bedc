/*
 * Looks up the subject, time and status views of one process row through ViewFinder2 and stores
 * them in the holder's fields. It nulls those fields again on unbind.
 */
package com.belnevia.solrifen.plus.ui.transaction.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ProcessTraceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProcessTraceItemAdapter.ViewHolder target;

  @UiThread
  public ProcessTraceItemAdapter$ViewHolder_ViewBinding(ProcessTraceItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSubject = ViewFinder2.findViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = ViewFinder2.findViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = ViewFinder2.findViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessTraceItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvTime = null;
    target.tvStatus = null;
  }
}
