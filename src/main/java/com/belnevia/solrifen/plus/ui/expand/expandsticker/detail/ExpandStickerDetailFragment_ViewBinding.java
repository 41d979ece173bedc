/*
 * Copies the views of the sticker detail fragment's layout into that fragment's fields, and later
 * clears them. The constructor looks up each layout id in the given source view through
 * ViewFinder2 and writes each result straight into a field of the fragment. unbind undoes this,
 * nulling every bound field and dropping this object's own reference to the fragment. The calls
 * must run in that order, and unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.widget.MyGridView;

import unnamed.ViewFinder2;

/**
 * Implements Butter Knife's Unbinder, so the owner can keep this object and call unbind when the
 * fragment's views are torn down.
 */
public class ExpandStickerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null; that null is how a
   * repeated unbind is detected.
   */
  public ExpandStickerDetailFragment target;

  /**
   * Must run on the UI thread with source being the inflated layout that holds every id looked up
   * below. Because it assigns the fragment's fields directly from another class, those fields
   * cannot be private.
   */
  @UiThread
  public ExpandStickerDetailFragment_ViewBinding(ExpandStickerDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup passes the layout id, a description naming the field it fills, and the class the
    // view is expected to be.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.userHeadIconDetail = ViewFinder2.findRequiredViewAsType(source, R.id.user_head_icon_detail, "field 'userHeadIconDetail'", ImageView.class);
    target.userNameDetail = ViewFinder2.findRequiredViewAsType(source, R.id.user_name_detail, "field 'userNameDetail'", TextView.class);
    target.userCollegeDetail = ViewFinder2.findRequiredViewAsType(source, R.id.user_college_detail, "field 'userCollegeDetail'", TextView.class);
    target.linearDetailUserinfoHeader = ViewFinder2.findRequiredViewAsType(source, R.id.linear_detail_userinfo_header, "field 'linearDetailUserinfoHeader'", LinearLayout.class);
    target.userContentDetail = ViewFinder2.findRequiredViewAsType(source, R.id.user_content_detail, "field 'userContentDetail'", ExpandTextView.class);
    // The three ViewStubs are stored as stubs rather than inflated views, so these fields hold
    // placeholders until something inflates one of them.
    target.nineGridStub = ViewFinder2.findRequiredViewAsType(source, R.id.nine_grid_stub, "field 'nineGridStub'", ViewStub.class);
    target.shortVideoStub = ViewFinder2.findRequiredViewAsType(source, R.id.short_video_stub, "field 'shortVideoStub'", ViewStub.class);
    target.defaultStub = ViewFinder2.findRequiredViewAsType(source, R.id.default_stub, "field 'defaultStub'", ViewStub.class);
    target.userDetailTime = ViewFinder2.findRequiredViewAsType(source, R.id.user_detail_time, "field 'userDetailTime'", TextView.class);
    target.userDetailDone = ViewFinder2.findRequiredViewAsType(source, R.id.user_detail_done, "field 'userDetailDone'", ImageView.class);
    target.praiseIv = ViewFinder2.findRequiredViewAsType(source, R.id.praise_iv, "field 'praiseIv'", ImageView.class);
    // The likeView field is bound to R.id.lv, an id whose name does not follow the field name the
    // way the other ids do.
    target.likeView = ViewFinder2.findRequiredViewAsType(source, R.id.lv, "field 'likeView'", LikeView.class);
    target.praiseTv = ViewFinder2.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
    target.praiseLl = ViewFinder2.findRequiredViewAsType(source, R.id.praise_ll, "field 'praiseLl'", LinearLayout.class);
    target.commentTv = ViewFinder2.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.commentLl = ViewFinder2.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLl'", LinearLayout.class);
    target.outerDoLl = ViewFinder2.findRequiredViewAsType(source, R.id.outer_do_ll, "field 'outerDoLl'", LinearLayout.class);
    target.triangleDetail = ViewFinder2.findRequiredViewAsType(source, R.id.triangle_detail, "field 'triangleDetail'", ImageView.class);
    target.praiseMark = ViewFinder2.findRequiredViewAsType(source, R.id.praise_mark, "field 'praiseMark'", ImageView.class);
    target.praiseGridList = ViewFinder2.findRequiredViewAsType(source, R.id.praise_grid_list, "field 'praiseGridList'", MyGridView.class);
    target.linearPraiseGrid = ViewFinder2.findRequiredViewAsType(source, R.id.linear_praise_grid, "field 'linearPraiseGrid'", LinearLayout.class);
    // praiseLine is looked up as a plain View with no expected class, unlike every other field
    // here.
    target.praiseLine = ViewFinder2.findRequiredView(source, R.id.praise_line, "field 'praiseLine'");
    target.commentMark = ViewFinder2.findRequiredViewAsType(source, R.id.comment_mark, "field 'commentMark'", ImageView.class);
    target.commentRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.comment_recycler, "field 'commentRecycler'", RecyclerView.class);
    target.linearCommentList = ViewFinder2.findRequiredViewAsType(source, R.id.linear_comment_list, "field 'linearCommentList'", LinearLayout.class);
    target.circleDetailBg = ViewFinder2.findRequiredViewAsType(source, R.id.circle_detail_bg, "field 'circleDetailBg'", LinearLayout.class);
    target.freshNestScrollView = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_nest_scroll_view, "field 'freshNestScrollView'", NestedScrollView.class);
    target.refreshComment = ViewFinder2.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", TwinklingRefreshLayout.class);
    target.freshDetailComment = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_detail_comment, "field 'freshDetailComment'", TextView.class);
    target.freshDetailCommentIcon = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_detail_comment_icon, "field 'freshDetailCommentIcon'", ImageView.class);
    target.freshRelativeBottom = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_relative_bottom, "field 'freshRelativeBottom'", RelativeLayout.class);
    target.freshContent = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_content, "field 'freshContent'", RelativeLayout.class);
    // freshIsNotExist is a fourth ViewStub, also stored unexpanded.
    target.freshIsNotExist = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_is_not_exist, "field 'freshIsNotExist'", ViewStub.class);
  }

  /**
   * Marked CallSuper so that any subclass overriding unbind still runs this clearing step.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it before clearing the views means a second call
    // fails the null check and throws, instead of clearing the fragment twice.
    ExpandStickerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the fragment keeps no references
    // to these views after unbinding. A field added to the constructor must also be cleared here.
    target.titleBar = null;
    target.userHeadIconDetail = null;
    target.userNameDetail = null;
    target.userCollegeDetail = null;
    target.linearDetailUserinfoHeader = null;
    target.userContentDetail = null;
    target.nineGridStub = null;
    target.shortVideoStub = null;
    target.defaultStub = null;
    target.userDetailTime = null;
    target.userDetailDone = null;
    target.praiseIv = null;
    target.likeView = null;
    target.praiseTv = null;
    target.praiseLl = null;
    target.commentTv = null;
    target.commentLl = null;
    target.outerDoLl = null;
    target.triangleDetail = null;
    target.praiseMark = null;
    target.praiseGridList = null;
    target.linearPraiseGrid = null;
    target.praiseLine = null;
    target.commentMark = null;
    target.commentRecycler = null;
    target.linearCommentList = null;
    target.circleDetailBg = null;
    target.freshNestScrollView = null;
    target.refreshComment = null;
    target.freshDetailComment = null;
    target.freshDetailCommentIcon = null;
    target.freshRelativeBottom = null;
    target.freshContent = null;
    target.freshIsNotExist = null;
  }
}
