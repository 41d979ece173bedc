/*
 * Binds and releases the three views of a praise-avatar row. The constructor fills the holder's
 * avatar image, more-count text and more-data container from the row view by resource id, and
 * unbind sets them back to null.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class PraiseImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PraiseImgAdapter.ViewHolder target;

  @UiThread
  public PraiseImgAdapter$ViewHolder_ViewBinding(PraiseImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMoreNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_more_num, "field 'tvMoreNum'", TextView.class);
    target.llMoreData = ViewFinder2.findRequiredViewAsType(source, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseImgAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears target, so any later call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvMoreNum = null;
    target.llMoreData = null;
  }
}
