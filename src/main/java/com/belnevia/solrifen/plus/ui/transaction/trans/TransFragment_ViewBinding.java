/*
 * Connects TransFragment to its layout. The constructor finds each required view by resource ID,
 * casts it to the field's type and assigns the fragment's public fields. It also attaches click
 * listeners to the trace, done and login views, and each listener is built with both this binding
 * and the fragment. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind may be called only once, and afterwards the fragment's view fields are null.
 */
package com.belnevia.solrifen.plus.ui.transaction.trans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;
import unnamed.TransMyDoneClickListener;
import unnamed.LoginClickListener;
import unnamed.TransTraceClickListener;

public class TransFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public TransFragment target;

  public View viewFlowTrace;

  public View viewFlowDone;

  public View viewLogin;

  @UiThread
  public TransFragment_ViewBinding(final TransFragment target, View source) {
    this.target = target;

    target.llGuest = ViewFinder2.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    target.llContent = ViewFinder2.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast, stored in the
    // fragment and kept here for unbind.
    view = ViewFinder2.findRequiredView(source, R.id.ll_flow_trace, "field 'llFlowTrace' and method 'jumpMyTrace'");
    target.llFlowTrace = ViewFinder2.castView(view, R.id.ll_flow_trace, "field 'llFlowTrace'", LinearLayout.class);
    viewFlowTrace = view;
    view.setOnClickListener(new TransTraceClickListener(this,target));
    view = ViewFinder2.findRequiredView(source, R.id.ll_flow_done, "field 'llFlowDone' and method 'jumpMyDone'");
    target.llFlowDone = ViewFinder2.castView(view, R.id.ll_flow_done, "field 'llFlowDone'", LinearLayout.class);
    viewFlowDone = view;
    view.setOnClickListener(new TransMyDoneClickListener(this, target));
    target.tvTodoTask = ViewFinder2.findRequiredViewAsType(source, R.id.tv_todo_task, "field 'tvTodoTask'", TextView.class);
    target.tvMakeTrans = ViewFinder2.findRequiredViewAsType(source, R.id.tv_make_trans, "field 'tvMakeTrans'", TextView.class);
    target.rvTodoTask = ViewFinder2.findRequiredViewAsType(source, R.id.rv_todo_task, "field 'rvTodoTask'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    // The login button is only a click target, so no fragment field is assigned; the view is kept
    // only in viewLogin.
    view = ViewFinder2.findRequiredView(source, R.id.btn_login, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new LoginClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TransFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes a second unbind call throw instead of touching
    // released views.
    this.target = null;

    target.llGuest = null;
    target.llContent = null;
    target.llFlowTrace = null;
    target.llFlowDone = null;
    target.tvTodoTask = null;
    target.tvMakeTrans = null;
    target.rvTodoTask = null;
    target.twinkRefresh = null;

    // Removing the listeners means these views no longer hold the listener objects, which were
    // built with this binding and the fragment.
    viewFlowTrace.setOnClickListener(null);
    viewFlowTrace = null;
    viewFlowDone.setOnClickListener(null);
    viewFlowDone = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
