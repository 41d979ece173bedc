/*
 * Assigns OptionFragment's seven views from the inflated root by resource id: the title bar, the
 * choose-status row and its two texts, and the chosen, left and right lists. It keeps the fragment
 * as target until unbind. unbind clears that reference first, then nulls every view field, so the
 * fragment holds no views after its view is gone.
 */
package com.belnevia.solrifen.plus.ui.job.option;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class OptionFragment_ViewBinding implements Unbinder {
  public OptionFragment target;

  @UiThread
  public OptionFragment_ViewBinding(OptionFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llChooseStatus = ViewFinder2.findRequiredViewAsType(source, R.id.ll_choose_status, "field 'llChooseStatus'", LinearLayout.class);
    target.tvCanChoose = ViewFinder2.findRequiredViewAsType(source, R.id.tv_can_choose, "field 'tvCanChoose'", TextView.class);
    target.tvChooseNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.rvChoose = ViewFinder2.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
    target.rvLeft = ViewFinder2.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = ViewFinder2.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OptionFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call; that makes
    // repeated cleanup show up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a view means adding it in both
    // places.
    target.titleBar = null;
    target.llChooseStatus = null;
    target.tvCanChoose = null;
    target.tvChooseNum = null;
    target.rvChoose = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
