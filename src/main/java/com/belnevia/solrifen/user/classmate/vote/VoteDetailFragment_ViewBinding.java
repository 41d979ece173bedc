/*
 * Binds each annotated view field of VoteDetailFragment to its view in the inflated layout and
 * clears those fields again. The constructor looks up every id in the source view, and unbind sets
 * the same fields back to null and drops the target so that a later call fails.
 */
package com.belnevia.solrifen.user.classmate.vote;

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
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.widget.MyGridView;

import unnamed.ViewFinder2;

public class VoteDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public VoteDetailFragment target;

  /**
   * Each lookup is required, and the quoted field name is passed along with the id so that a
   * missing view can be reported by field. Views that have a specific type are also checked
   * against that class.
   */
  @UiThread
  public VoteDetailFragment_ViewBinding(VoteDetailFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.userDetailTime = ViewFinder2.findRequiredViewAsType(source, R.id.user_detail_time, "field 'userDetailTime'", TextView.class);
    target.praiseIv = ViewFinder2.findRequiredViewAsType(source, R.id.praise_iv, "field 'praiseIv'", ImageView.class);
    target.praiseTv = ViewFinder2.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
    target.praiseLl = ViewFinder2.findRequiredViewAsType(source, R.id.praise_ll, "field 'praiseLl'", LinearLayout.class);
    target.commentTv = ViewFinder2.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.commentLl = ViewFinder2.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLl'", LinearLayout.class);
    target.outerDoLl = ViewFinder2.findRequiredViewAsType(source, R.id.outer_do_ll, "field 'outerDoLl'", LinearLayout.class);
    target.triangleDetail = ViewFinder2.findRequiredViewAsType(source, R.id.triangle_detail, "field 'triangleDetail'", ImageView.class);
    target.praiseMark = ViewFinder2.findRequiredViewAsType(source, R.id.praise_mark, "field 'praiseMark'", ImageView.class);
    target.praiseGridList = ViewFinder2.findRequiredViewAsType(source, R.id.praise_grid_list, "field 'praiseGridList'", MyGridView.class);
    target.linearPraiseGrid = ViewFinder2.findRequiredViewAsType(source, R.id.linear_praise_grid, "field 'linearPraiseGrid'", LinearLayout.class);
    // praiseLine is declared as a plain View, so it is looked up without a type check.
    target.praiseLine = ViewFinder2.findRequiredView(source, R.id.praise_line, "field 'praiseLine'");
    target.commentMark = ViewFinder2.findRequiredViewAsType(source, R.id.comment_mark, "field 'commentMark'", ImageView.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.comment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.linearCommentList = ViewFinder2.findRequiredViewAsType(source, R.id.linear_comment_list, "field 'linearCommentList'", LinearLayout.class);
    target.circleDetailBg = ViewFinder2.findRequiredViewAsType(source, R.id.circle_detail_bg, "field 'circleDetailBg'", LinearLayout.class);
    target.freshDetailComment = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_detail_comment, "field 'freshDetailComment'", TextView.class);
    target.freshDetailCommentIcon = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_detail_comment_icon, "field 'freshDetailCommentIcon'", ImageView.class);
    target.freshRelativeBottom = ViewFinder2.findRequiredViewAsType(source, R.id.fresh_relative_bottom, "field 'freshRelativeBottom'", RelativeLayout.class);
    target.voteContainer = ViewFinder2.findRequiredViewAsType(source, R.id.vote_container, "field 'voteContainer'", LinearLayout.class);
    target.scrollView = ViewFinder2.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.lv = ViewFinder2.findRequiredViewAsType(source, R.id.lv, "field 'lv'", LikeView.class);
  }

  /**
   * Subclasses that override this must call through, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    VoteDetailFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the check above fails on any later
    // call even if clearing is interrupted.
    this.target = null;

    // Each view reference is set to null so the fragment no longer holds the layout's views after
    // unbinding.
    target.titleBar = null;
    target.userDetailTime = null;
    target.praiseIv = null;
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
    target.recyclerView = null;
    target.linearCommentList = null;
    target.circleDetailBg = null;
    target.freshDetailComment = null;
    target.freshDetailCommentIcon = null;
    target.freshRelativeBottom = null;
    target.voteContainer = null;
    target.scrollView = null;
    target.refresh = null;
    target.lv = null;
  }
}
