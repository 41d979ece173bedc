/*
 * Fills the fragment's eight public view fields with views found by id under a root view, and sets
 * them back to null on unbind.
 */
package com.belnevia.solrifen.user.classmate.topic.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.belnevia.solrifen.widget.CustomRecyclerView;

import unnamed.ViewFinder2;

public class TopicListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  public TopicListFragment target;

  /**
   * Must run before the fragment's initView and initData, which dereference these fields; each
   * lookup is typed to the field's class and labelled with the field's name.
   */
  @UiThread
  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.talkMore = ViewFinder2.findRequiredViewAsType(source, R.id.talk_more, "field 'talkMore'", ImageView.class);
    target.talkMoreTxt = ViewFinder2.findRequiredViewAsType(source, R.id.talk_more_txt, "field 'talkMoreTxt'", TextView.class);
    target.relativeFollowTalk = ViewFinder2.findRequiredViewAsType(source, R.id.relative_follow_talk, "field 'relativeFollowTalk'", RelativeLayout.class);
    target.recyclerFollowTalk = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_follow_talk, "field 'recyclerFollowTalk'", CustomRecyclerView.class);
    target.emptyView = ViewFinder2.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  /**
   * Sets target to null first, so a second call throws IllegalStateException, then drops every
   * view reference so the fragment no longer holds the old view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.talkMore = null;
    target.talkMoreTxt = null;
    target.relativeFollowTalk = null;
    target.recyclerFollowTalk = null;
    target.emptyView = null;
  }
}
