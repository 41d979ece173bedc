/*
 * Connects NoSupportActivity to its layout by assigning titleBar and tvContinue. Taps on the
 * continue view go through NoSupportClickListener to the activity. unbind reverses every step and
 * may run only once.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.NoSupportClickListener;
import unnamed.ViewFinder2;

public class NoSupportActivity_ViewBinding implements Unbinder {
  public NoSupportActivity target;

  public View continueView;

  @UiThread
  public NoSupportActivity_ViewBinding(final NoSupportActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    view = ViewFinder2.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = ViewFinder2.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    // Kept so that unbind can detach the click listener after target has been cleared.
    continueView = view;
    view.setOnClickListener(new NoSupportClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSupportActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContinue = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
