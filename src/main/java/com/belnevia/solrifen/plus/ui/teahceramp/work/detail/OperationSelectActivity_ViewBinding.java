/*
 * Binds OperationSelectActivity's close icon, option RecyclerView and back icon from the given
 * root. Each icon gets a listener that holds this binding and the target. unbind nulls the
 * target's fields and detaches both listeners.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.OperationPreBackClickListener;
import unnamed.OperationViewClickListener;
import unnamed.ViewFinder2;

public class OperationSelectActivity_ViewBinding implements Unbinder {
  public OperationSelectActivity target;

  public View closeView;

  public View preBackView;

  @UiThread
  public OperationSelectActivity_ViewBinding(final OperationSelectActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click source, so it is looked up once and then cast.
    view = ViewFinder2.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = ViewFinder2.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new OperationViewClickListener(this, target));
    target.recycleView = ViewFinder2.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The back icon has only a click binding and no target field.
    view = ViewFinder2.findRequiredView(source, R.id.iv_pre_back, "method 'onViewClicked'");
    preBackView = view;
    view.setOnClickListener(new OperationPreBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationSelectActivity target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recycleView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    preBackView.setOnClickListener(null);
    preBackView = null;
  }
}
