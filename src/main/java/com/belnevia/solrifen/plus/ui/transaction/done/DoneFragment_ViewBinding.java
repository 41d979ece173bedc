/*
 * Looks up the title bar, the RecyclerView and the refresh layout by resource id through
 * ViewFinder2 and stores them in DoneFragment's fields. The fragment reads these fields in
 * initViews and showDoneTask. unbind nulls the fields again.
 */
package com.belnevia.solrifen.plus.ui.transaction.done;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class DoneFragment_ViewBinding implements Unbinder {
  public DoneFragment target;

  @UiThread
  public DoneFragment_ViewBinding(DoneFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvProcessTrace = ViewFinder2.findViewAsType(source, R.id.rv_process_trace, "field 'rvProcessTrace'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneFragment target = this.target;
    // Only the first call succeeds; target is nulled right after, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvProcessTrace = null;
    target.twinkRefresh = null;
  }
}
