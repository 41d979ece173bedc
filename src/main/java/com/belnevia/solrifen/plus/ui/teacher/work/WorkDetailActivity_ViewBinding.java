/*
 * Connects the views of the WorkDetailActivity layout to that activity's public fields and
 * attaches click listeners, then undoes all of it in unbind. The constructor finds each view in
 * source by its layout id through ViewFinder2. With each lookup it passes a description string
 * naming the field or click method the view serves. Views that take clicks are also kept in this
 * binding's own fields, so unbind can reach them after the activity's fields are cleared. unbind
 * must follow the constructor and may run only once.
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
import unnamed.WorkDetailClickListener2;
import unnamed.WorkDetailClickAction;
import unnamed.BackClickListener4;
import unnamed.WorkDetailClickListener3;
import unnamed.WorkDetailClickListener4;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  public WorkDetailActivity target;

  /**
   * Views that received a click listener, held here so unbind can detach the listener even after
   * the matching activity field has been set to null.
   */
  public View viewNoSupport;

  public View viewBack;

  public View viewTitleRight;

  public View viewNoPass;

  public View viewPass;

  @UiThread
  public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmergency = ViewFinder2.findRequiredViewAsType(source, R.id.tv_emergency, "field 'tvEmergency'", TextView.class);
    target.tvState = ViewFinder2.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlStates = ViewFinder2.findRequiredViewAsType(source, R.id.rl_states, "field 'rlStates'", RelativeLayout.class);
    target.llHadle = ViewFinder2.findRequiredViewAsType(source, R.id.ll_hadle, "field 'llHadle'", LinearLayout.class);
    target.tvTaskName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvSourceDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source_date, "field 'tvSourceDate'", TextView.class);
    // ll_no_support needs both a field and a click listener, so the raw view is found once, cast
    // to RelativeLayout for the field, and the same instance is kept for unbind.
    view = ViewFinder2.findRequiredView(source, R.id.ll_no_support, "field 'llNoSupport' and method 'onViewClicked'");
    target.llNoSupport = ViewFinder2.castView(view, R.id.ll_no_support, "field 'llNoSupport'", RelativeLayout.class);
    viewNoSupport = view;
    view.setOnClickListener(new WorkDetailClickListener2(this, target));
    target.llDetail = ViewFinder2.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.recyclerviewDetail = ViewFinder2.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'recyclerviewDetail'", RecyclerView.class);
    view = ViewFinder2.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = ViewFinder2.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new WorkDetailClickAction(this, target));
    target.rl_container = ViewFinder2.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    // iv_back, tv_nopass and tv_pass get no activity field; they are looked up only to receive
    // listeners built from this binding and the target.
    view = ViewFinder2.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener4(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_nopass, "method 'onViewClicked'");
    viewNoPass = view;
    view.setOnClickListener(new WorkDetailClickListener3(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    viewPass = view;
    view.setOnClickListener(new WorkDetailClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailActivity target = this.target;
    // this.target is cleared before any other work, so a second call stops here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmergency = null;
    target.tvState = null;
    target.rlStates = null;
    target.llHadle = null;
    target.tvTaskName = null;
    target.tvSourceDate = null;
    target.llNoSupport = null;
    target.llDetail = null;
    target.recyclerviewDetail = null;
    target.tvTitleRight = null;
    target.rl_container = null;

    // Listeners are removed after the activity fields are cleared, so the views no longer hold
    // listeners built with the activity, and the held views are then dropped too.
    viewNoSupport.setOnClickListener(null);
    viewNoSupport = null;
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
