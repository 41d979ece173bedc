/*
 * Assigns the activity's four view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class TopicContributionListActivity_ViewBinding implements Unbinder {
  public TopicContributionListActivity target;

  @UiThread
  public TopicContributionListActivity_ViewBinding(TopicContributionListActivity target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvUser = ViewFinder2.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ll_empty = ViewFinder2.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target before the fields makes a second unbind
    // throw IllegalStateException instead of clearing the fields again.
    TopicContributionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvUser = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
