/*
 * Connects the job-intent fragment's fields to its layout and later releases them. The constructor
 * looks up the title bar and the five label and row pairs by id inside the given root view,
 * passing a field description with each lookup, and assigns them to the fragment. unbind nulls
 * every field it assigned and works only once.
 */
package com.belnevia.solrifen.plus.ui.job.qzyx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class QzyxFragment_ViewBinding implements Unbinder {
  public QzyxFragment target;

  @UiThread
  public QzyxFragment_ViewBinding(QzyxFragment target, View source) {
    this.target = target;

    // initListeners and showJobIntent dereference these fields, so this constructor must finish
    // before either of them runs.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvGzdd = ViewFinder2.findRequiredViewAsType(source, R.id.tv_gzdd, "field 'tvGzdd'", TextView.class);
    target.llGzdd = ViewFinder2.findRequiredViewAsType(source, R.id.ll_gzdd, "field 'llGzdd'", LinearLayout.class);
    target.tvGzlx = ViewFinder2.findRequiredViewAsType(source, R.id.tv_gzlx, "field 'tvGzlx'", TextView.class);
    target.llGzlx = ViewFinder2.findRequiredViewAsType(source, R.id.ll_gzlx, "field 'llGzlx'", LinearLayout.class);
    target.tvSxts = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sxts, "field 'tvSxts'", TextView.class);
    target.llSxts = ViewFinder2.findRequiredViewAsType(source, R.id.ll_sxts, "field 'llSxts'", LinearLayout.class);
    target.tvSxxz = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sxxz, "field 'tvSxxz'", TextView.class);
    target.llSxxz = ViewFinder2.findRequiredViewAsType(source, R.id.ll_sxxz, "field 'llSxxz'", LinearLayout.class);
    target.tvQzxz = ViewFinder2.findRequiredViewAsType(source, R.id.tv_qzxz, "field 'tvQzxz'", TextView.class);
    target.llQzxz = ViewFinder2.findRequiredViewAsType(source, R.id.ll_qzxz, "field 'llQzxz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QzyxFragment target = this.target;
    // A second call finds target already null and throws. The reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that touches these views would see nulls, so the views
    // should be used only between binding and unbinding.
    target.titleBar = null;
    target.tvGzdd = null;
    target.llGzdd = null;
    target.tvGzlx = null;
    target.llGzlx = null;
    target.tvSxts = null;
    target.llSxts = null;
    target.tvSxxz = null;
    target.llSxxz = null;
    target.tvQzxz = null;
    target.llQzxz = null;
  }
}
