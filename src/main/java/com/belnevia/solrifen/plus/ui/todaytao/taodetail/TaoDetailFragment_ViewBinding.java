/*
 * Looks up every view field of the detail fragment by id in the supplied root view and assigns it.
 * On unbind it nulls the same fields, so the fragment keeps no view references. The constructor
 * needs the inflated layout, and unbind may be called only once. Most lookups are typed;
 * llOutShelfPlaceHolder, praiseLine, taoOutShelf and taoWhiteView are fetched as plain views.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taodetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class TaoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  public TaoDetailFragment target;

  @UiThread
  public TaoDetailFragment_ViewBinding(TaoDetailFragment target, View source) {
    this.target = target;

    // Each assignment matches one layout id. Adding a view field means adding a lookup here and a
    // matching null in unbind.
    target.nsv = ViewFinder2.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llOutShelf = ViewFinder2.findRequiredViewAsType(source, R.id.ll_out_shelf, "field 'llOutShelf'", LinearLayout.class);
    // Bound as an untyped View rather than a specific widget class.
    target.llOutShelfPlaceHolder = ViewFinder2.findRequiredView(source, R.id.ll_out_shelf_placeholder, "field 'llOutShelfPlaceHolder'");
    target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOldPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCurrentPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llImgContainer1 = ViewFinder2.findRequiredViewAsType(source, R.id.ll_img_container1, "field 'llImgContainer1'", LinearLayout.class);
    target.llImgContainer2 = ViewFinder2.findRequiredViewAsType(source, R.id.ll_img_container2, "field 'llImgContainer2'", LinearLayout.class);
    target.llImgContainer3 = ViewFinder2.findRequiredViewAsType(source, R.id.ll_img_container3, "field 'llImgContainer3'", LinearLayout.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    target.rvPraise = ViewFinder2.findRequiredViewAsType(source, R.id.rv_praise, "field 'rvPraise'", RecyclerView.class);
    target.llPraise = ViewFinder2.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.praiseLine = ViewFinder2.findRequiredView(source, R.id.praise_line, "field 'praiseLine'");
    target.rvComment = ViewFinder2.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvEmptyComment = ViewFinder2.findRequiredViewAsType(source, R.id.tv_empty_comment, "field 'tvEmptyComment'", TextView.class);
    target.llCommentList = ViewFinder2.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'llCommentList'", LinearLayout.class);
    target.tvLike = ViewFinder2.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = ViewFinder2.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvOption = ViewFinder2.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvDel = ViewFinder2.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvRePublish = ViewFinder2.findRequiredViewAsType(source, R.id.tv_re_publish, "field 'tvRePublish'", TextView.class);
    // Field names differ from their ids: rlAllOnShelfOpt binds rl_on_shelf_opt and
    // rlSenderOutShelfOpt binds rl_out_shelf_opt, so search by id when tracing these views.
    target.rlAllOnShelfOpt = ViewFinder2.findRequiredViewAsType(source, R.id.rl_on_shelf_opt, "field 'rlAllOnShelfOpt'", RelativeLayout.class);
    target.rlSenderOutShelfOpt = ViewFinder2.findRequiredViewAsType(source, R.id.rl_out_shelf_opt, "field 'rlSenderOutShelfOpt'", RelativeLayout.class);
    // taoOutShelf and taoWhiteView are also untyped, so callers must cast them to use anything
    // beyond View methods.
    target.taoOutShelf = ViewFinder2.findRequiredView(source, R.id.tao_out_shelf, "field 'taoOutShelf'");
    target.taoWhiteView = ViewFinder2.findRequiredView(source, R.id.tao_white_view, "field 'taoWhiteView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoDetailFragment target = this.target;
    // Throwing here makes a second unbind fail loudly rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the fragment.
    this.target = null;

    // Nulls exactly the 30 fields assigned in the constructor, in the same order.
    target.nsv = null;
    target.titleBar = null;
    target.llOutShelf = null;
    target.llOutShelfPlaceHolder = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvOldPrice = null;
    target.tvCurrentPrice = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llImgContainer1 = null;
    target.llImgContainer2 = null;
    target.llImgContainer3 = null;
    target.twinkRefresh = null;
    target.rvPraise = null;
    target.llPraise = null;
    target.praiseLine = null;
    target.rvComment = null;
    target.tvEmptyComment = null;
    target.llCommentList = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvOption = null;
    target.tvDel = null;
    target.tvRePublish = null;
    target.rlAllOnShelfOpt = null;
    target.rlSenderOutShelfOpt = null;
    target.taoOutShelf = null;
    target.taoWhiteView = null;
  }
}
