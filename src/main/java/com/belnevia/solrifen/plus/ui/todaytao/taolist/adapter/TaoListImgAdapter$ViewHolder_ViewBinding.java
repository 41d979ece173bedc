/*
 * Binds the four views of one image cell to TaoListImgAdapter.ViewHolder: container, image, play
 * icon and count label. unbind() detaches the holder and nulls those fields; a second call throws
 * IllegalStateException because target is already null. ButterKnife.bind in the holder's
 * constructor finds this class through the holder's binary name.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TaoListImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaoListImgAdapter.ViewHolder target;

  @UiThread
  public TaoListImgAdapter$ViewHolder_ViewBinding(TaoListImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The adapter rewrites the width and height of these first two views on every bind.
    target.rlContainer = ViewFinder2.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.ivImg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivVideoPlay = ViewFinder2.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.tvImgSize = ViewFinder2.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoListImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.ivImg = null;
    target.ivVideoPlay = null;
    target.tvImgSize = null;
  }
}
