/*
 * Connects the fragment's two bound fields to the list and refresh views found in the inflated
 * layout, and clears them again on unbind.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NoticeReceiveFragment_ViewBinding implements Unbinder {
  public NoticeReceiveFragment target;

  @UiThread
  public NoticeReceiveFragment_ViewBinding(NoticeReceiveFragment target, View source) {
    this.target = target;

    target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeReceiveFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the null check in loadFinish skip calls that arrive after
    // unbinding.
    target.rvResult = null;
    target.twinkRefresh = null;
  }
}
