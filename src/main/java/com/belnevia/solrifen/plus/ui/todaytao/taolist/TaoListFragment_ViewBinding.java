/*
 * Binds the views of the fragment's layout to fields of TaoListFragment, then clears them again.
 * The constructor looks up seventeen ids in the source view through ViewFinder2. Sixteen are cast
 * to a widget class and one, the divider, is fetched without a type. unbind() may run only once
 * after construction: it drops the stored target, then nulls every field the constructor set.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.youth.banner.Banner;

import unnamed.ViewFinder2;

public class TaoListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  public TaoListFragment target;

  /**
   * Each lookup pairs a layout id with the field's name as a description string and, for typed
   * lookups, the class the view is returned as. If a field's type changes in the fragment, the
   * class argument here must change to match.
   */
  @UiThread
  public TaoListFragment_ViewBinding(TaoListFragment target, View source) {
    this.target = target;

    target.rvTaoCategory = ViewFinder2.findRequiredViewAsType(source, R.id.rv_tao_category, "field 'rvTaoCategory'", RecyclerView.class);
    target.nsv = ViewFinder2.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.linearBanner = ViewFinder2.findRequiredViewAsType(source, R.id.linear_banner, "field 'linearBanner'", LinearLayout.class);
    target.banner = ViewFinder2.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvItems = ViewFinder2.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llShops = ViewFinder2.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    target.rvShops = ViewFinder2.findRequiredViewAsType(source, R.id.rv_shops, "field 'rvShops'", RecyclerView.class);
    target.tvShopMore = ViewFinder2.findRequiredViewAsType(source, R.id.tv_shop_more, "field 'tvShopMore'", TextView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    target.ivPublish = ViewFinder2.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.rlPublishTip = ViewFinder2.findRequiredViewAsType(source, R.id.rl_publish_tip, "field 'rlPublishTip'", RelativeLayout.class);
    target.ivP1 = ViewFinder2.findRequiredViewAsType(source, R.id.iv_p1, "field 'ivP1'", ImageView.class);
    target.ivP2 = ViewFinder2.findRequiredViewAsType(source, R.id.iv_p2, "field 'ivP2'", ImageView.class);
    target.ivP3 = ViewFinder2.findRequiredViewAsType(source, R.id.iv_p3, "field 'ivP3'", ImageView.class);
    target.ivPTip = ViewFinder2.findRequiredViewAsType(source, R.id.iv_p_tip, "field 'ivPTip'", ImageView.class);
    target.tvTaoTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_tao_title, "field 'tvTaoTitle'", TextView.class);
    // Untyped lookup: no class argument is given, so the divider is assigned whatever view the id
    // resolves to.
    target.viewTaoDivider = ViewFinder2.findRequiredView(source, R.id.view_tao_divider, "field 'viewTaoDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoListFragment target = this.target;
    // The target is copied to a local and this.target is cleared before any field is nulled, so a
    // second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must stay in step with the assignments in the constructor.
    target.rvTaoCategory = null;
    target.nsv = null;
    target.linearBanner = null;
    target.banner = null;
    target.rvItems = null;
    target.llShops = null;
    target.rvShops = null;
    target.tvShopMore = null;
    target.twinkRefresh = null;
    target.ivPublish = null;
    target.rlPublishTip = null;
    target.ivP1 = null;
    target.ivP2 = null;
    target.ivP3 = null;
    target.ivPTip = null;
    target.tvTaoTitle = null;
    target.viewTaoDivider = null;
  }
}
