/*
 * Fills the view fields of a TaskFlowAdapter.ViewHolder from its row view and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * "_ViewBinding" and calls the constructor with the row view. unbind later nulls the same fourteen
 * fields. The fields set here must match the holder's fields and the ids in the row layout, so a
 * view added to the holder needs a line in both methods.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaskFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder currently bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public TaskFlowAdapter.ViewHolder target;

  @UiThread
  public TaskFlowAdapter$ViewHolder_ViewBinding(TaskFlowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each field is looked up in source by its layout id and cast to the given view type. The
    // quoted string names the field being bound.
    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = ViewFinder2.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivTopLine = ViewFinder2.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
    target.ivState = ViewFinder2.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivBottomLine = ViewFinder2.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'ivBottomLine'", ImageView.class);
    target.tvFlowTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_flow_title, "field 'tvFlowTitle'", TextView.class);
    target.tvState = ViewFinder2.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPerson = ViewFinder2.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPersonDetail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_person_detail, "field 'tvPersonDetail'", TextView.class);
    target.tvDealPerson = ViewFinder2.findRequiredViewAsType(source, R.id.tv_dealPerson, "field 'tvDealPerson'", TextView.class);
    target.tvYj = ViewFinder2.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.tvYjDetail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_yj_detail, "field 'tvYjDetail'", TextView.class);
    target.tvOpinion = ViewFinder2.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
    // The view with id ll_opinion is bound as a RelativeLayout, matching the type of the holder's
    // field.
    target.llOpinion = ViewFinder2.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFlowAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvDate = null;
    target.ivTopLine = null;
    target.ivState = null;
    target.ivBottomLine = null;
    target.tvFlowTitle = null;
    target.tvState = null;
    target.tvPerson = null;
    target.tvPersonDetail = null;
    target.tvDealPerson = null;
    target.tvYj = null;
    target.tvYjDetail = null;
    target.tvOpinion = null;
    target.llOpinion = null;
  }
}
