/*
 * Wires OperationActivity's views from the given root: the title text, the form container, the
 * submit layout and the close icon. The submit and close views each get a listener built from this
 * binding and the target activity. unbind clears the target's fields and both listeners.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.OperationCloseClickListener;
import unnamed.OperationSubmitClickListener;
import unnamed.ViewFinder2;

public class OperationActivity_ViewBinding implements Unbinder {
  public OperationActivity target;

  public View submitView;

  public View closeView;

  @UiThread
  public OperationActivity_ViewBinding(final OperationActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a view whose id is missing from the layout fails binding instead of
    // leaving the field null.
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContainer = ViewFinder2.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = ViewFinder2.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = ViewFinder2.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    submitView = view;
    view.setOnClickListener(new OperationSubmitClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new OperationCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContainer = null;
    target.llSubmit = null;

    // Removing the listeners stops views that outlive the binding from calling back into the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
