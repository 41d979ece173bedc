/*
 * Fills the five TextView fields of a TribeNoticeAdapter.ViewHolder from a row view by resource
 * id, and clears them again on unbind; ButterKnife.bind in the ViewHolder finds this class by its
 * name.
 */
package com.belnevia.solrifen.plus.ui.tribenotice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TribeNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TribeNoticeAdapter.ViewHolder target;

  @UiThread
  public TribeNoticeAdapter$ViewHolder_ViewBinding(TribeNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup runs against source, the row view handed to the ViewHolder, and is typed as
    // TextView.
    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = ViewFinder2.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvRead = ViewFinder2.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvContent = ViewFinder2.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TribeNoticeAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvRead = null;
    target.tvContent = null;
  }
}
