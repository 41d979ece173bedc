/*
 * Connects the message fragment's title bar, message list and refresh layout to views in its
 * inflated layout, and nulls them again on unbind. The constructor must run before the fragment
 * touches those fields, and unbind works once per instance.
 */
package com.belnevia.solrifen.plus.ui.mediainnerinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class MediaInnerInfoFragment_ViewBinding implements Unbinder {
  public MediaInnerInfoFragment target;

  @UiThread
  public MediaInnerInfoFragment_ViewBinding(MediaInnerInfoFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvInnerInfo = ViewFinder2.findRequiredViewAsType(source, R.id.rv_inner_info, "field 'rvInnerInfo'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaInnerInfoFragment target = this.target;
    // Calling unbind a second time throws an IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvInnerInfo = null;
    target.twinkRefresh = null;
  }
}
