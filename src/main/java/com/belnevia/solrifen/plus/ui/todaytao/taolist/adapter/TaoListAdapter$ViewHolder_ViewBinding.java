/*
 * Binds the views of one tao-list row to the fields of TaoListAdapter.ViewHolder. The constructor
 * resolves ten ids inside the row view passed as source, and unbind() detaches the holder and
 * nulls the same ten fields. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus the _ViewBinding suffix. Renaming or moving the holder therefore means
 * renaming this class too.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class TaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaoListAdapter.ViewHolder target;

  @UiThread
  public TaoListAdapter$ViewHolder_ViewBinding(TaoListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar is cast to the de.hdodenhof CircleImageView, the class the holder declares; the
    // two must agree.
    target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOldPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCurrentPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.rvImg = ViewFinder2.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvTaoDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_tao_desc, "field 'tvTaoDesc'", TextView.class);
    target.tvBrowse = ViewFinder2.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvLike = ViewFinder2.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvCommentNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, because the field is cleared before any
    // holder field is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvOldPrice = null;
    target.tvCurrentPrice = null;
    target.rvImg = null;
    target.tvTaoDesc = null;
    target.tvBrowse = null;
    target.tvLike = null;
    target.tvCommentNum = null;
  }
}
