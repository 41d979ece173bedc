/*
 * Connects TaskDetailActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching public field of the activity, and attaches a click listener to
 * six clickable views. Each listener is built from this binding and the activity. The six
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's references are cleared. A binding can be unbound only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.BackClickListener3;
import unnamed.TaskDetailClickListener3;
import unnamed.TaskDetailClickListener4;
import unnamed.TaskDetailClickListener5;
import unnamed.TaskDetailClickListener6;
import unnamed.TaskDetailClickListener7;
import unnamed.ViewFinder2;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which marks the binding as spent.
   */
  public TaskDetailActivity target;

  /**
   * These six views are kept here because unbind must still reach them. The back, pass and
   * not-pass views have no field on the activity at all.
   */
  public View noSupportView;

  public View goServiceView;

  public View markReadView;

  public View backView;

  public View noPassView;

  public View passView;

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the id, a description naming the bound field and, for clickable views,
    // the onViewClicked method, plus the expected view class.
    target.recyclerviewDetail = ViewFinder2.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'recyclerviewDetail'", RecyclerView.class);
    target.llDetail = ViewFinder2.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llCustomOperation = ViewFinder2.findRequiredViewAsType(source, R.id.ll_CustomOperation, "field 'llCustomOperation'", LinearLayout.class);
    target.ll_read = ViewFinder2.findRequiredViewAsType(source, R.id.ll_read, "field 'll_read'", LinearLayout.class);
    // Clickable views are looked up as plain views first so the same object can be cast into the
    // activity field and also stored here for listener removal.
    view = ViewFinder2.findRequiredView(source, R.id.ll_no_support, "field 'llNoSupport' and method 'onViewClicked'");
    target.llNoSupport = ViewFinder2.castView(view, R.id.ll_no_support, "field 'llNoSupport'", RelativeLayout.class);
    noSupportView = view;
    view.setOnClickListener(new TaskDetailClickListener3(this, target));
    target.llAttachment = ViewFinder2.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.rvAttachment = ViewFinder2.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.llSuggestion = ViewFinder2.findRequiredViewAsType(source, R.id.ll_suggestion, "field 'llSuggestion'", LinearLayout.class);
    target.rvSuggestion = ViewFinder2.findRequiredViewAsType(source, R.id.rv_suggestion, "field 'rvSuggestion'", RecyclerView.class);
    target.rlContainer = ViewFinder2.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = ViewFinder2.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = ViewFinder2.findRequiredView(source, R.id.tv_go_service, "field 'tvGoService' and method 'onViewClicked'");
    target.tvGoService = ViewFinder2.castView(view, R.id.tv_go_service, "field 'tvGoService'", TextView.class);
    goServiceView = view;
    view.setOnClickListener(new TaskDetailClickListener4(this, target));
    target.llHadle = ViewFinder2.findRequiredViewAsType(source, R.id.ll_hadle, "field 'llHadle'", LinearLayout.class);
    view = ViewFinder2.findRequiredView(source, R.id.ll_mark_read, "field 'llMarkRead' and method 'onViewClicked'");
    target.llMarkRead = ViewFinder2.castView(view, R.id.ll_mark_read, "field 'llMarkRead'", LinearLayout.class);
    markReadView = view;
    view.setOnClickListener(new TaskDetailClickListener5(this, target));
    target.llReadSuccess = ViewFinder2.findRequiredViewAsType(source, R.id.ll_read_success, "field 'llReadSuccess'", LinearLayout.class);
    target.tvSuggestionName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_suggestion_name, "field 'tvSuggestionName'", TextView.class);
    target.tvAttachLable = ViewFinder2.findRequiredViewAsType(source, R.id.tv_attch_lable, "field 'tvAttachLable'", TextView.class);
    // The back, not-pass and pass views are bound only for clicks, so nothing is written to the
    // activity for them.
    view = ViewFinder2.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener3(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_nopass, "method 'onViewClicked'");
    noPassView = view;
    view.setOnClickListener(new TaskDetailClickListener6(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    passView = view;
    view.setOnClickListener(new TaskDetailClickListener7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first; a second call finds null and
    // throws IllegalStateException.
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field this binding set on the activity is reset to null, so later access from the
    // activity sees no stale views.
    target.recyclerviewDetail = null;
    target.llDetail = null;
    target.llCustomOperation = null;
    target.ll_read = null;
    target.llNoSupport = null;
    target.llAttachment = null;
    target.rvAttachment = null;
    target.llSuggestion = null;
    target.rvSuggestion = null;
    target.rlContainer = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvGoService = null;
    target.llHadle = null;
    target.llMarkRead = null;
    target.llReadSuccess = null;
    target.tvSuggestionName = null;
    target.tvAttachLable = null;

    // Listeners are removed before the references are dropped. Each listener was built with this
    // binding and the activity, so this detaches them from the views.
    noSupportView.setOnClickListener(null);
    noSupportView = null;
    goServiceView.setOnClickListener(null);
    goServiceView = null;
    markReadView.setOnClickListener(null);
    markReadView = null;
    backView.setOnClickListener(null);
    backView = null;
    noPassView.setOnClickListener(null);
    noPassView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
