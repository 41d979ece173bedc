/*
 * Binds the nine views of a CustomFreshMsgProvider.ViewHolderFresh from an inflated layout and
 * clears them again on unbind. The constructor looks up each view by id through ViewFinder2, along
 * with a description naming the target field, and the same nine fields are set to null by unbind.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class CustomFreshMsgProvider$ViewHolderFresh_ViewBinding implements Unbinder {
  /**
   * Holder being bound; becomes null once unbind has run.
   */
  public CustomFreshMsgProvider.ViewHolderFresh target;

  @UiThread
  public CustomFreshMsgProvider$ViewHolderFresh_ViewBinding(
      CustomFreshMsgProvider.ViewHolderFresh target, View source) {
    this.target = target;

    target.llRoot = ViewFinder2.findRequiredView(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvShareFrom = ViewFinder2.findRequiredView(source, R.id.tv_share_from, "field 'tvShareFrom'", TextView.class);
    target.tvShareSummary = ViewFinder2.findRequiredView(source, R.id.tv_share_summary, "field 'tvShareSummary'", TextView.class);
    target.ivShareImg = ViewFinder2.findRequiredView(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.ivShareVideo = ViewFinder2.findRequiredView(source, R.id.iv_share_video, "field 'ivShareVideo'", ImageView.class);
    target.tvShareTitle = ViewFinder2.findRequiredView(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.rlPrice = ViewFinder2.findRequiredView(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvPrice = ViewFinder2.findRequiredView(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNow = ViewFinder2.findRequiredView(source, R.id.tv_order_now, "field 'tvOrderNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFreshMsgProvider.ViewHolderFresh target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast rather than act on a
    // holder that was already released.
    this.target = null;

    target.llRoot = null;
    target.tvShareFrom = null;
    target.tvShareSummary = null;
    target.ivShareImg = null;
    target.ivShareVideo = null;
    target.tvShareTitle = null;
    target.rlPrice = null;
    target.tvPrice = null;
    target.tvOrderNow = null;
  }
}
