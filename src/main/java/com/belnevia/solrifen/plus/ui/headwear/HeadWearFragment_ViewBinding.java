/*
 * Binds HeadWearFragment's views: the constructor fills every @BindView field of the fragment from
 * the given root view, and unbind clears them again. Each field is set through
 * ViewFinder2.findRequiredViewAsType with the matching resource id, a text naming the field and
 * the expected view class. unbind may run only once per binding. After it runs, the fragment's
 * view fields are null, which the null checks on userAvatarHeadwear and headWearRefresh in the
 * fragment's callbacks detect.
 */
package com.belnevia.solrifen.plus.ui.headwear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class HeadWearFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, which marks the binding as cleared.
   */
  public HeadWearFragment target;

  @UiThread
  public HeadWearFragment_ViewBinding(HeadWearFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.userAvatarHeadwear = ViewFinder2.findRequiredViewAsType(source, R.id.user_avatar_headwear, "field 'userAvatarHeadwear'", ImageView.class);
    target.headwearImg = ViewFinder2.findRequiredViewAsType(source, R.id.headwear_img, "field 'headwearImg'", ImageView.class);
    target.relativeCardBg = ViewFinder2.findRequiredViewAsType(source, R.id.relative_card_bg, "field 'relativeCardBg'", RelativeLayout.class);
    target.headWearRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.head_wear_recycler, "field 'headWearRecycler'", RecyclerView.class);
    target.todayCoin = ViewFinder2.findRequiredViewAsType(source, R.id.today_coin, "field 'todayCoin'", TextView.class);
    target.headWearExchange = ViewFinder2.findRequiredViewAsType(source, R.id.head_wear_exchange, "field 'headWearExchange'", TextView.class);
    target.relativeBottomHeadWear = ViewFinder2.findRequiredViewAsType(source, R.id.relative_bottom_head_wear, "field 'relativeBottomHeadWear'", RelativeLayout.class);
    target.headWearRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.head_wear_refresh, "field 'headWearRefresh'", TwinklingRefreshLayout.class);
    target.todayCoinInfo = ViewFinder2.findRequiredViewAsType(source, R.id.today_coin_info, "field 'todayCoinInfo'", TextView.class);
    target.relativeCoin = ViewFinder2.findRequiredViewAsType(source, R.id.relative_coin, "field 'relativeCoin'", RelativeLayout.class);
    target.swearName = ViewFinder2.findRequiredViewAsType(source, R.id.swear_name, "field 'swearName'", TextView.class);
    target.headWearSwear = ViewFinder2.findRequiredViewAsType(source, R.id.head_wear_swear, "field 'headWearSwear'", TextView.class);
    target.relativeSwear = ViewFinder2.findRequiredViewAsType(source, R.id.relative_swear, "field 'relativeSwear'", RelativeLayout.class);
    target.takeOffWear = ViewFinder2.findRequiredViewAsType(source, R.id.take_off_wear, "field 'takeOffWear'", TextView.class);
    target.headWearTakeoff = ViewFinder2.findRequiredViewAsType(source, R.id.head_wear_takeoff, "field 'headWearTakeoff'", TextView.class);
    target.relativeTakeoff = ViewFinder2.findRequiredViewAsType(source, R.id.relative_takeoff, "field 'relativeTakeoff'", RelativeLayout.class);
    target.boughtNum = ViewFinder2.findRequiredViewAsType(source, R.id.bought_num, "field 'boughtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadWearFragment target = this.target;
    // A second unbind throws IllegalStateException rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so the binding counts as cleared from this point
    // on.
    this.target = null;

    // Each bound field is set to null so the fragment no longer holds its views after unbinding.
    target.titleBar = null;
    target.userAvatarHeadwear = null;
    target.headwearImg = null;
    target.relativeCardBg = null;
    target.headWearRecycler = null;
    target.todayCoin = null;
    target.headWearExchange = null;
    target.relativeBottomHeadWear = null;
    target.headWearRefresh = null;
    target.todayCoinInfo = null;
    target.relativeCoin = null;
    target.swearName = null;
    target.headWearSwear = null;
    target.relativeSwear = null;
    target.takeOffWear = null;
    target.headWearTakeoff = null;
    target.relativeTakeoff = null;
    target.boughtNum = null;
  }
}
