/*
 * Connects LeaveMsgDetailFragment to fourteen views found in its root view, and releases them
 * again. The constructor finds each view by id in the source view and assigns it to the fragment
 * public field named in the description string. unbind then nulls those same fourteen fields, plus
 * the target. The ids bound for the head icon, name, comment button and bottom bar are the ones
 * the fragment's onClick switches on, so renaming an id here needs the matching case there changed
 * too.
 */
package com.belnevia.solrifen.user.homepage.leavemsg;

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
import com.belnevia.solrifen.spannable.ExpandTextView;

import unnamed.ViewFinder2;

public class LeaveMsgDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it has already run.
   */
  public LeaveMsgDetailFragment target;

  @UiThread
  public LeaveMsgDetailFragment_ViewBinding(LeaveMsgDetailFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.userHeadIcon = ViewFinder2.findViewAsType(source, R.id.user_head_icon, "field 'userHeadIcon'", ImageView.class);
    target.userName = ViewFinder2.findViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userColleage = ViewFinder2.findViewAsType(source, R.id.user_colleage, "field 'userColleage'", TextView.class);
    // Bound as ExpandTextView because setData calls its two-argument setText with a
    // SpannableString and a flag.
    target.userHeadContent = ViewFinder2.findViewAsType(source, R.id.user_head_content, "field 'userHeadContent'", ExpandTextView.class);
    target.userDetailTime = ViewFinder2.findViewAsType(source, R.id.user_detail_time, "field 'userDetailTime'", TextView.class);
    target.userDetailDone = ViewFinder2.findViewAsType(source, R.id.user_detail_done, "field 'userDetailDone'", ImageView.class);
    target.triangle = ViewFinder2.findViewAsType(source, R.id.triangle, "field 'triangle'", ImageView.class);
    // The field recyclerView is bound from the comment_recycler id, and the fragment uses it as
    // the comment list.
    target.recyclerView = ViewFinder2.findViewAsType(source, R.id.comment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.circleDetailBg = ViewFinder2.findViewAsType(source, R.id.circle_detail_bg, "field 'circleDetailBg'", LinearLayout.class);
    target.freshNestScrollView = ViewFinder2.findViewAsType(source, R.id.fresh_nest_scroll_view, "field 'freshNestScrollView'", NestedScrollView.class);
    // The field refreshLayout is bound from the refresh_comment id; the fragment builds its
    // TwinklingRefreshWrapper around it.
    target.refreshLayout = ViewFinder2.findViewAsType(source, R.id.refresh_comment, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.freshDetailComment = ViewFinder2.findViewAsType(source, R.id.fresh_detail_comment, "field 'freshDetailComment'", TextView.class);
    target.freshRelativeBottom = ViewFinder2.findViewAsType(source, R.id.fresh_relative_bottom, "field 'freshRelativeBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMsgDetailFragment target = this.target;
    // Calling unbind a second time throws instead of silently clearing fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked as released even while the
    // fields are being nulled.
    this.target = null;

    // Every field assigned in the constructor is nulled here, which lets the fragment drop its
    // view references once unbound.
    target.titleBar = null;
    target.userHeadIcon = null;
    target.userName = null;
    target.userColleage = null;
    target.userHeadContent = null;
    target.userDetailTime = null;
    target.userDetailDone = null;
    target.triangle = null;
    target.recyclerView = null;
    target.circleDetailBg = null;
    target.freshNestScrollView = null;
    target.refreshLayout = null;
    target.freshDetailComment = null;
    target.freshRelativeBottom = null;
  }
}
