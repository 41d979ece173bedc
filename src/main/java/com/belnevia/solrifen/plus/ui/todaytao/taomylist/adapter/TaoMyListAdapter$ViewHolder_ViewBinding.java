/*
 * Connects the views of one row in the tao list to the public fields of
 * TaoMyListAdapter.ViewHolder, and later releases them. The constructor looks up each view under
 * source by its resource id and stores it on target. unbind clears every one of those fields and
 * the link to target, so it can succeed only once per binding.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taomylist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaoMyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public TaoMyListAdapter.ViewHolder target;

  @UiThread
  public TaoMyListAdapter$ViewHolder_ViewBinding(TaoMyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvStateInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tv_state_info, "field 'tvStateInfo'", TextView.class);
    target.llDesc = ViewFinder2.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    // The divider is kept as a plain View, so it is found without a type argument.
    target.divider = ViewFinder2.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvRePublish = ViewFinder2.findRequiredViewAsType(source, R.id.tv_re_publish, "field 'tvRePublish'", TextView.class);
    target.tvDel = ViewFinder2.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvPolish = ViewFinder2.findRequiredViewAsType(source, R.id.tv_polish, "field 'tvPolish'", TextView.class);
    target.tvEdit = ViewFinder2.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvMoreOpt = ViewFinder2.findRequiredViewAsType(source, R.id.tv_more_opt, "field 'tvMoreOpt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoMyListAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call already left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvCurrentPrice = null;
    target.tvStateInfo = null;
    target.llDesc = null;
    target.divider = null;
    target.tvRePublish = null;
    target.tvDel = null;
    target.tvPolish = null;
    target.tvEdit = null;
    target.tvMoreOpt = null;
  }
}
