/*
 * Binds NoticeSendFragment's rvResult and twinkRefresh by view id through ViewFinder2 when
 * constructed, and unbind clears them again. initViews and showInformServer use those fields, so
 * they are valid only between the two calls.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NoticeSendFragment_ViewBinding implements Unbinder {
  public NoticeSendFragment target;

  @UiThread
  public NoticeSendFragment_ViewBinding(NoticeSendFragment target, View source) {
    this.target = target;

    target.rvResult = ViewFinder2.find(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.find(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSendFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.twinkRefresh = null;
  }
}
