/*
 * Looks up the six views of one comment row through ViewFinder2 and stores them in the holder's
 * public fields, then clears those fields on unbind. The constructor must run before the adapter
 * binds any data, because binding writes straight into these fields.
 */
package com.belnevia.solrifen.plus.ui.transaction.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class CommentItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommentItemAdapter.ViewHolder target;

  @UiThread
  public CommentItemAdapter$ViewHolder_ViewBinding(CommentItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = ViewFinder2.findViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIndex = ViewFinder2.findViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitle = ViewFinder2.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = ViewFinder2.findViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = ViewFinder2.findViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The divider is looked up without a type, so it stays a plain View and is only ever shown or
    // hidden.
    target.divider = ViewFinder2.findView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds: target is nulled on the next line, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvIndex = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvComment = null;
    target.divider = null;
  }
}
