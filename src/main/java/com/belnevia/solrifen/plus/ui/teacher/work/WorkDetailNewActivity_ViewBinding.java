/*
 * Connects WorkDetailNewActivity's layout views to its public fields and attaches click listeners
 * to tv_title_right, iv_back, tv_nopass and tv_pass, the four ids that onViewClicked handles. Each
 * view is found by layout id through ViewFinder2, with a description naming the field or click
 * method it serves. unbind reverses this work. It clears the target reference first, so a second
 * call throws IllegalStateException. It then nulls the activity fields, detaches the four
 * listeners and drops the views held here.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;
import unnamed.WorkDetailBindingClickListener;
import unnamed.WorkDetailClickListener6;
import unnamed.WorkDetailClickAction2;
import unnamed.PassClickListener3;

public class WorkDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  public WorkDetailNewActivity target;

  /**
   * Views with click listeners, kept here so unbind can detach them after the activity's fields
   * are cleared.
   */
  public View viewTitleRight;

  public View viewBack;

  public View viewNoPass;

  public View viewPass;

  @UiThread
  public WorkDetailNewActivity_ViewBinding(final WorkDetailNewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmergency = ViewFinder2.findRequiredViewAsType(source, R.id.tv_emergency, "field 'tvEmergency'", TextView.class);
    target.tvState = ViewFinder2.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlStates = ViewFinder2.findRequiredViewAsType(source, R.id.rl_states, "field 'rlStates'", RelativeLayout.class);
    target.llHadle = ViewFinder2.findRequiredViewAsType(source, R.id.ll_hadle, "field 'llHadle'", LinearLayout.class);
    target.tvTaskName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvSourceDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source_date, "field 'tvSourceDate'", TextView.class);
    target.llDetail = ViewFinder2.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.recyclerviewDetail = ViewFinder2.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'recyclerviewDetail'", RecyclerView.class);
    // tv_title_right is found once and serves both as the tvTitleRight field, cast to TextView,
    // and as a click target.
    view = ViewFinder2.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = ViewFinder2.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new WorkDetailBindingClickListener(this, target));
    target.rl_container = ViewFinder2.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    // iv_back, tv_nopass and tv_pass get no activity field; each gets a listener built from this
    // binding and the target.
    view = ViewFinder2.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new WorkDetailClickListener6(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_nopass, "method 'onViewClicked'");
    viewNoPass = view;
    view.setOnClickListener(new WorkDetailClickAction2(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    viewPass = view;
    view.setOnClickListener(new PassClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmergency = null;
    target.tvState = null;
    target.rlStates = null;
    target.llHadle = null;
    target.tvTaskName = null;
    target.tvSourceDate = null;
    target.llDetail = null;
    target.recyclerviewDetail = null;
    target.tvTitleRight = null;
    target.rl_container = null;

    // Detaching the listeners means the views no longer hold objects built with the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNoPass.setOnClickListener(null);
    viewNoPass = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
  }
}
