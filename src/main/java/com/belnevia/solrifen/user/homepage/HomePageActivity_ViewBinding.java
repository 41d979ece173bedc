/*
 * Wires the home page activity's view fields to views found in a layout, and clears them again.
 * The constructor looks up each id under the given source view and stores the result in the
 * matching field of the target activity. So the activity must expose those fields, and the layout
 * must contain every id listed. unbind reverses this: it detaches the target and nulls the same
 * fields, and a second call throws. Both run on the UI thread.
 */
package com.belnevia.solrifen.user.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.NoScrollViewPager;
import com.belnevia.solrifen.widget.StickyNavLayout;
import com.youth.banner.Banner;

import unnamed.ViewFinder2;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can reach it; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  public HomePageActivity target;

  /**
   * Runs the lookups in declaration order against source, so source must contain every id below.
   * Each result is assigned straight to the target's field, so the activity can use the views as
   * soon as this returns.
   */
  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // rootView and blankSpace use the untyped lookup and are held as plain View; every other field
    // passes its expected widget class alongside the id.
    target.rootView = ViewFinder2.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.backgroundImgView = ViewFinder2.findRequiredViewAsType(source, R.id.background_img, "field 'backgroundImgView'", ImageView.class);
    // Both background_img and background_img_banner are bound, so the layout must define both ids.
    target.backImgViewBanner = ViewFinder2.findRequiredViewAsType(source, R.id.background_img_banner, "field 'backImgViewBanner'", Banner.class);
    target.userAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userHeadWear = ViewFinder2.findRequiredViewAsType(source, R.id.user_head_wear, "field 'userHeadWear'", ImageView.class);
    target.relativeUserHeadWear = ViewFinder2.findRequiredViewAsType(source, R.id.relative_user_head_wear, "field 'relativeUserHeadWear'", RelativeLayout.class);
    target.userGender = ViewFinder2.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    target.linearUserGenderBg = ViewFinder2.findRequiredViewAsType(source, R.id.linear_user_gender_bg, "field 'linearUserGenderBg'", LinearLayout.class);
    target.vipLevelIv = ViewFinder2.findRequiredViewAsType(source, R.id.vip_level_iv, "field 'vipLevelIv'", ImageView.class);
    target.medalMark = ViewFinder2.findRequiredViewAsType(source, R.id.medal_mark, "field 'medalMark'", ImageView.class);
    target.rewardInfoTv = ViewFinder2.findRequiredViewAsType(source, R.id.reward_info_tv, "field 'rewardInfoTv'", TextView.class);
    target.fansNum = ViewFinder2.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.linearFansNum = ViewFinder2.findRequiredViewAsType(source, R.id.linear_fans_num, "field 'linearFansNum'", LinearLayout.class);
    target.visitNum = ViewFinder2.findRequiredViewAsType(source, R.id.visit_num, "field 'visitNum'", TextView.class);
    target.idStickynavlayoutTopview = ViewFinder2.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    // The field name and id differ here: featureTab comes from slide_tab, while the label string
    // follows the field name.
    target.featureTab = ViewFinder2.findRequiredViewAsType(source, R.id.slide_tab, "field 'featureTab'", SlidingTabLayout.class);
    target.featurePage = ViewFinder2.findRequiredViewAsType(source, R.id.feature_page, "field 'featurePage'", NoScrollViewPager.class);
    target.idStickynavlayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_stickynavlayout, "field 'idStickynavlayout'", StickyNavLayout.class);
    target.homePageIv = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_iv, "field 'homePageIv'", ImageView.class);
    target.homePageFocus = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_focus, "field 'homePageFocus'", TextView.class);
    target.llPageFocus = ViewFinder2.findRequiredViewAsType(source, R.id.ll_page_focus, "field 'llPageFocus'", LinearLayout.class);
    target.rewardStatusIv = ViewFinder2.findRequiredViewAsType(source, R.id.reward_status_iv, "field 'rewardStatusIv'", ImageView.class);
    target.homePageRewardTv = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_reward_tv, "field 'homePageRewardTv'", TextView.class);
    target.llPageReward = ViewFinder2.findRequiredViewAsType(source, R.id.ll_page_reward, "field 'llPageReward'", LinearLayout.class);
    target.homePageSendMessage = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_send_message, "field 'homePageSendMessage'", TextView.class);
    target.llPageSendMessage = ViewFinder2.findRequiredViewAsType(source, R.id.ll_page_send_message, "field 'llPageSendMessage'", LinearLayout.class);
    target.pageBottomLayout = ViewFinder2.findRequiredViewAsType(source, R.id.page_bottom_layout, "field 'pageBottomLayout'", LinearLayout.class);
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.blankSpace = ViewFinder2.findRequiredView(source, R.id.blank_space, "field 'blankSpace'");
    // linearFeatureTab is the field bound to feature_tab, not featureTab, so the two tab fields
    // must not be swapped when editing.
    target.linearFeatureTab = ViewFinder2.findRequiredViewAsType(source, R.id.feature_tab, "field 'linearFeatureTab'", LinearLayout.class);
    target.recyclerAlbum = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_album, "field 'recyclerAlbum'", CustomRecyclerView.class);
    target.linearVisitNum = ViewFinder2.findRequiredViewAsType(source, R.id.linear_visit_num, "field 'linearVisitNum'", LinearLayout.class);
    target.talkName = ViewFinder2.findRequiredViewAsType(source, R.id.talk_name, "field 'talkName'", TextView.class);
    target.relativeTalkCircle = ViewFinder2.findRequiredViewAsType(source, R.id.relative_talk_circle, "field 'relativeTalkCircle'", RelativeLayout.class);
    target.notAuthIv = ViewFinder2.findRequiredViewAsType(source, R.id.not_auth_iv, "field 'notAuthIv'", ImageView.class);
    target.closeTip = ViewFinder2.findRequiredViewAsType(source, R.id.close_tip, "field 'closeTip'", ImageView.class);
    target.switchIdentify = ViewFinder2.findRequiredViewAsType(source, R.id.switch_identify, "field 'switchIdentify'", RelativeLayout.class);
    target.switchIdentifyTxt = ViewFinder2.findRequiredViewAsType(source, R.id.switch_identify_txt, "field 'switchIdentifyTxt'", TextView.class);
    target.warnningTipImg = ViewFinder2.findRequiredViewAsType(source, R.id.warnning_tip_img, "field 'warnningTipImg'", ImageView.class);
    target.msgIv = ViewFinder2.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
  }

  /**
   * Must be called at most once; afterwards the activity's view fields are null, so code that
   * touches them later has to check for null first.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // Guards against a double unbind: the first call nulls the target, so a second call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaches the binding before clearing fields; the fields are then cleared through the local
    // copy of the target.
    this.target = null;

    // Clears the same fields set in the constructor, in the same order, releasing the view
    // references the activity holds; a field added to the constructor needs a matching line here.
    target.rootView = null;
    target.backgroundImgView = null;
    target.backImgViewBanner = null;
    target.userAvatar = null;
    target.userHeadWear = null;
    target.relativeUserHeadWear = null;
    target.userGender = null;
    target.linearUserGenderBg = null;
    target.vipLevelIv = null;
    target.medalMark = null;
    target.rewardInfoTv = null;
    target.fansNum = null;
    target.linearFansNum = null;
    target.visitNum = null;
    target.idStickynavlayoutTopview = null;
    target.featureTab = null;
    target.featurePage = null;
    target.idStickynavlayout = null;
    target.homePageIv = null;
    target.homePageFocus = null;
    target.llPageFocus = null;
    target.rewardStatusIv = null;
    target.homePageRewardTv = null;
    target.llPageReward = null;
    target.homePageSendMessage = null;
    target.llPageSendMessage = null;
    target.pageBottomLayout = null;
    target.titleBar = null;
    target.blankSpace = null;
    target.linearFeatureTab = null;
    target.recyclerAlbum = null;
    target.linearVisitNum = null;
    target.talkName = null;
    target.relativeTalkCircle = null;
    target.notAuthIv = null;
    target.closeTip = null;
    target.switchIdentify = null;
    target.switchIdentifyTxt = null;
    target.warnningTipImg = null;
    target.msgIv = null;
  }
}
