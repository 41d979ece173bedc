/*
 * Binds views from an inflated layout onto fields of a RedListFragment, then clears them again.
 * The constructor looks up each view by its resource id under the given source view and writes it
 * straight into a fragment field, casting most of them to a concrete widget type. unbind reverses
 * this by nulling every field the constructor set. The stored target doubles as a guard, so the
 * expected order is to construct once after the layout exists and call unbind once when the view
 * is torn down.
 */
package com.belnevia.solrifen.user.redlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class RedListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; unbind sets it to null, and that is what makes a
   * second unbind call fail.
   */
  public RedListFragment target;

  /**
   * Must run on the UI thread after source has been inflated, since every field is looked up under
   * source; each id is passed with a quoted string naming the field being filled.
   */
  @UiThread
  public RedListFragment_ViewBinding(RedListFragment target, View source) {
    this.target = target;

    target.fragmentBg = ViewFinder2.findRequiredViewAsType(source, R.id.fragment_red_list_bg, "field 'fragmentBg'", ImageView.class);
    target.fragmentBack = ViewFinder2.findRequiredViewAsType(source, R.id.fragment_back, "field 'fragmentBack'", ImageView.class);
    target.redTitle = ViewFinder2.findRequiredViewAsType(source, R.id.red_list_title, "field 'redTitle'", ImageView.class);
    // Only this lookup and the status bar holder use the untyped finder, so these two fields
    // receive a plain View rather than a cast widget.
    target.titleBar = ViewFinder2.findRequiredView(source, R.id.relative_red_list_title, "field 'titleBar'");
    target.redTitleText = ViewFinder2.findRequiredViewAsType(source, R.id.red_list_title_text, "field 'redTitleText'", TextView.class);
    target.secondRankIcon = ViewFinder2.findRequiredViewAsType(source, R.id.second_rank_icon, "field 'secondRankIcon'", CircleImageView.class);
    target.secondRankName = ViewFinder2.findRequiredViewAsType(source, R.id.second_rank_name, "field 'secondRankName'", TextView.class);
    target.secondRankVisitor = ViewFinder2.findRequiredViewAsType(source, R.id.second_rank_visitor, "field 'secondRankVisitor'", TextView.class);
    target.secondRankPraiseIcon = ViewFinder2.findRequiredViewAsType(source, R.id.second_rank_praise_icon, "field 'secondRankPraiseIcon'", ImageView.class);
    target.firstRankIcon = ViewFinder2.findRequiredViewAsType(source, R.id.first_rank_icon, "field 'firstRankIcon'", CircleImageView.class);
    target.firstRankName = ViewFinder2.findRequiredViewAsType(source, R.id.first_rank_name, "field 'firstRankName'", TextView.class);
    target.firstRankVisitor = ViewFinder2.findRequiredViewAsType(source, R.id.first_rank_visitor, "field 'firstRankVisitor'", TextView.class);
    target.firstRankPraiseIcon = ViewFinder2.findRequiredViewAsType(source, R.id.first_rank_praise_icon, "field 'firstRankPraiseIcon'", ImageView.class);
    target.thirdRankIcon = ViewFinder2.findRequiredViewAsType(source, R.id.third_rank_icon, "field 'thirdRankIcon'", CircleImageView.class);
    target.thirdRankName = ViewFinder2.findRequiredViewAsType(source, R.id.third_rank_name, "field 'thirdRankName'", TextView.class);
    target.thirdRankVisitor = ViewFinder2.findRequiredViewAsType(source, R.id.third_rank_visitor, "field 'thirdRankVisitor'", TextView.class);
    target.thirdRankPraiseIcon = ViewFinder2.findRequiredViewAsType(source, R.id.third_rank_praise_icon, "field 'thirdRankPraiseIcon'", ImageView.class);
    // The rank views are bound per position: first, second and third each get an icon, a name,
    // visitor text, a praise icon, a praise container and a praise count.
    target.linearFirst = ViewFinder2.findRequiredViewAsType(source, R.id.linear_first_rank_praise_num, "field 'linearFirst'", LinearLayout.class);
    target.linearSecond = ViewFinder2.findRequiredViewAsType(source, R.id.linear_second_rank_praise_num, "field 'linearSecond'", LinearLayout.class);
    target.linearThird = ViewFinder2.findRequiredViewAsType(source, R.id.linear_third_rank_praise_num, "field 'linearThird'", LinearLayout.class);
    target.thirdRankPraiseNum = ViewFinder2.findRequiredViewAsType(source, R.id.third_rank_praise_num, "field 'thirdRankPraiseNum'", TextView.class);
    target.secondRankPraiseNum = ViewFinder2.findRequiredViewAsType(source, R.id.second_rank_praise_num, "field 'secondRankPraiseNum'", TextView.class);
    target.firstRankPraiseNum = ViewFinder2.findRequiredViewAsType(source, R.id.first_rank_praise_num, "field 'firstRankPraiseNum'", TextView.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.red_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.secretInfo = ViewFinder2.findRequiredViewAsType(source, R.id.red_list_secret_info, "field 'secretInfo'", LinearLayout.class);
    target.redListYesterdayRank = ViewFinder2.findRequiredViewAsType(source, R.id.red_list_yesterday_rank, "field 'redListYesterdayRank'", TextView.class);
    target.linearTimer = ViewFinder2.findRequiredViewAsType(source, R.id.linear_count_down_timer, "field 'linearTimer'", LinearLayout.class);
    target.clock = ViewFinder2.findRequiredViewAsType(source, R.id.timer_clock, "field 'clock'", ImageView.class);
    target.timerInfo = ViewFinder2.findRequiredViewAsType(source, R.id.timer_info, "field 'timerInfo'", TextView.class);
    target.scrollView = ViewFinder2.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.status_bar_holder_view = ViewFinder2.findRequiredView(source, R.id.status_bar_holder_view, "field 'status_bar_holder_view'");
    // The empty-state placeholder is bound as a ViewStub, so the field holds the stub itself, not
    // any view it may later inflate.
    target.viewStub = ViewFinder2.findRequiredViewAsType(source, R.id.red_is_empty, "field 'viewStub'", ViewStub.class);
  }

  /**
   * Clears every field the constructor set, so the fragment stops referencing the old view
   * hierarchy; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so that this.target can be cleared before the fields are,
    // which makes the guard trip on any later call.
    RedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; a field added to the constructor needs a
    // matching null here, or the fragment keeps holding that view.
    target.fragmentBg = null;
    target.fragmentBack = null;
    target.redTitle = null;
    target.titleBar = null;
    target.redTitleText = null;
    target.secondRankIcon = null;
    target.secondRankName = null;
    target.secondRankVisitor = null;
    target.secondRankPraiseIcon = null;
    target.firstRankIcon = null;
    target.firstRankName = null;
    target.firstRankVisitor = null;
    target.firstRankPraiseIcon = null;
    target.thirdRankIcon = null;
    target.thirdRankName = null;
    target.thirdRankVisitor = null;
    target.thirdRankPraiseIcon = null;
    target.linearFirst = null;
    target.linearSecond = null;
    target.linearThird = null;
    target.thirdRankPraiseNum = null;
    target.secondRankPraiseNum = null;
    target.firstRankPraiseNum = null;
    target.recyclerView = null;
    target.secretInfo = null;
    target.redListYesterdayRank = null;
    target.linearTimer = null;
    target.clock = null;
    target.timerInfo = null;
    target.scrollView = null;
    target.status_bar_holder_view = null;
    target.viewStub = null;
  }
}
