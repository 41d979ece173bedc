/*
 * Connects each view field of SchoolPageActivity to its view in the inflated layout and clears the
 * fields again. The constructor looks up each view by resource id in the source view, and for
 * typed fields also passes the expected class, then assigns it to the target's public field.
 * unbind can run only once: it drops the stored target first, then nulls every field, so a second
 * call finds no target and throws.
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
import com.belnevia.solrifen.widget.NoScrollViewPager;
import com.belnevia.solrifen.widget.StickyNavLayout;

import unnamed.ViewFinder2;

public class SchoolPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards, which is how a repeated
   * unbind is detected.
   */
  public SchoolPageActivity target;

  /**
   * Must run on the UI thread after the layout is set, since every listed id is looked up in
   * source.
   */
  @UiThread
  public SchoolPageActivity_ViewBinding(SchoolPageActivity target, View source) {
    this.target = target;

    // The string argument names the field being bound and comes with the id; rootView and
    // blankSpace use the plain lookup because they are kept as View.
    target.rootView = ViewFinder2.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The class argument is the declared type of the field, so a view of a different type in the
    // layout fails the binding.
    target.schoolPageBackImg = ViewFinder2.findRequiredViewAsType(source, R.id.school_page_back_img, "field 'schoolPageBackImg'", ImageView.class);
    target.schoolPageHeadImg = ViewFinder2.findRequiredViewAsType(source, R.id.school_page_head_img, "field 'schoolPageHeadImg'", ImageView.class);
    target.schoolPageName = ViewFinder2.findRequiredViewAsType(source, R.id.school_page_name, "field 'schoolPageName'", TextView.class);
    target.schoolPageFansNum = ViewFinder2.findRequiredViewAsType(source, R.id.school_page_fans_num, "field 'schoolPageFansNum'", TextView.class);
    target.schoolLinearFansNum = ViewFinder2.findRequiredViewAsType(source, R.id.school_linear_fans_num, "field 'schoolLinearFansNum'", LinearLayout.class);
    target.schoolTvVisitNum = ViewFinder2.findRequiredViewAsType(source, R.id.school_tv_visit_num, "field 'schoolTvVisitNum'", TextView.class);
    target.llVisit = ViewFinder2.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    target.schoolPageBrief = ViewFinder2.findRequiredViewAsType(source, R.id.school_page_brief, "field 'schoolPageBrief'", TextView.class);
    target.schoolRelativeBrief = ViewFinder2.findRequiredViewAsType(source, R.id.school_relative_brief, "field 'schoolRelativeBrief'", LinearLayout.class);
    target.idStickynavlayoutTopview = ViewFinder2.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    target.slideTab = ViewFinder2.findRequiredViewAsType(source, R.id.slide_tab, "field 'slideTab'", SlidingTabLayout.class);
    target.featureTab = ViewFinder2.findRequiredViewAsType(source, R.id.feature_tab, "field 'featureTab'", LinearLayout.class);
    target.featurePage = ViewFinder2.findRequiredViewAsType(source, R.id.feature_page, "field 'featurePage'", NoScrollViewPager.class);
    target.idStickynavlayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_stickynavlayout, "field 'idStickynavlayout'", StickyNavLayout.class);
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.homePageIv = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_iv, "field 'homePageIv'", ImageView.class);
    target.homePageFocus = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_focus, "field 'homePageFocus'", TextView.class);
    target.llPageFocus = ViewFinder2.findRequiredViewAsType(source, R.id.ll_page_focus, "field 'llPageFocus'", LinearLayout.class);
    target.homePageSendMessage = ViewFinder2.findRequiredViewAsType(source, R.id.home_page_send_message, "field 'homePageSendMessage'", TextView.class);
    target.llPageLeaveMessage = ViewFinder2.findRequiredViewAsType(source, R.id.ll_page_leave_message, "field 'llPageLeaveMessage'", LinearLayout.class);
    target.pageBottomLayout = ViewFinder2.findRequiredViewAsType(source, R.id.page_bottom_layout, "field 'pageBottomLayout'", LinearLayout.class);
    target.blankSpace = ViewFinder2.findRequiredView(source, R.id.blank_space, "field 'blankSpace'");
    target.closeTip = ViewFinder2.findRequiredViewAsType(source, R.id.close_tip, "field 'closeTip'", ImageView.class);
    target.switchIdentify = ViewFinder2.findRequiredViewAsType(source, R.id.switch_identify, "field 'switchIdentify'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call through, so the fields bound here are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolPageActivity target = this.target;
    // A null target means unbind already ran, so the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity even if a
    // later step fails.
    this.target = null;

    // Nulls the fields in the same order they were bound, so a field added to the constructor
    // needs a line here too.
    target.rootView = null;
    target.schoolPageBackImg = null;
    target.schoolPageHeadImg = null;
    target.schoolPageName = null;
    target.schoolPageFansNum = null;
    target.schoolLinearFansNum = null;
    target.schoolTvVisitNum = null;
    target.llVisit = null;
    target.schoolPageBrief = null;
    target.schoolRelativeBrief = null;
    target.idStickynavlayoutTopview = null;
    target.slideTab = null;
    target.featureTab = null;
    target.featurePage = null;
    target.idStickynavlayout = null;
    target.titleBar = null;
    target.homePageIv = null;
    target.homePageFocus = null;
    target.llPageFocus = null;
    target.homePageSendMessage = null;
    target.llPageLeaveMessage = null;
    target.pageBottomLayout = null;
    target.blankSpace = null;
    target.closeTip = null;
    target.switchIdentify = null;
  }
}
