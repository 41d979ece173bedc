/*
 * Binds the fragment's four text views to views under the source root and clears them again. The
 * constructor looks each one up by layout id through ViewFinder2, passing a description such as
 * "field 'tvTitle'" and the expected class. unbind nulls the same four fields, so both lists must
 * match the fragment's @BindView fields.
 */
package com.belnevia.solrifen.plus.ui.TribeNoticeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TribeNoticeDetailFragment_ViewBinding implements Unbinder {
  public TribeNoticeDetailFragment target;

  @UiThread
  public TribeNoticeDetailFragment_ViewBinding(TribeNoticeDetailFragment target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder2.findRequiredView(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = ViewFinder2.findRequiredView(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRead = ViewFinder2.findRequiredView(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvContent = ViewFinder2.findRequiredView(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TribeNoticeDetailFragment target = this.target;
    // A second unbind call throws, because the first call clears target; target is cleared before
    // the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvRead = null;
    target.tvContent = null;
  }
}
