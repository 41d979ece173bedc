/*
 * Fills RongConListFragment's view fields by id from the layout root through ViewFinder2 and
 * attaches a RightActionClickListener to tvRight. unbind reverses this by clearing the target's
 * fields and the tvRight click listener. A second unbind call throws IllegalStateException because
 * target is already null.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongconlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.RefreshLayout;

import unnamed.RightActionClickListener;
import unnamed.ViewFinder2;

public class RongConListFragment_ViewBinding implements Unbinder {
  public RongConListFragment target;

  public View tvRightView;

  @UiThread
  public RongConListFragment_ViewBinding(final RongConListFragment target, View source) {
    this.target = target;

    target.messageTitle = ViewFinder2.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    // The tv_right view both fills a field and takes a click listener, so it is kept in
    // tvRightView for unbind to detach the listener.
    View view = ViewFinder2.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'rightAction'");
    target.tvRight = ViewFinder2.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new RightActionClickListener(this, target));
    target.rlHead = ViewFinder2.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", LinearLayout.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rlHeadOutter = ViewFinder2.findRequiredViewAsType(source, R.id.rl_head_outter, "field 'rlHeadOutter'", RelativeLayout.class);
    target.statusBar = ViewFinder2.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RongConListFragment target = this.target;
    // target doubles as the bound flag; clearing it first makes any repeated unbind fail instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.rlHead = null;
    // Once this is null, initRefreshLayout looks the refresh layout up again through findViewById.
    target.refreshLayout = null;
    target.titleBar = null;
    target.rlHeadOutter = null;
    target.statusBar = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
