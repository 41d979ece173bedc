/*
 * Fills the six view fields of one coin-ranking row holder from the row view by id, and nulls them
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by its name, so each
 * holder gets its own binding when it is created.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class CoinRankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CoinRankListAdapter.ViewHolder target;

  @UiThread
  public CoinRankListAdapter$ViewHolder_ViewBinding(CoinRankListAdapter.ViewHolder target,
      View source) {
    // The holder reference lets unbind clear the same holder's fields later.
    this.target = target;

    target.order_tv = ViewFinder2.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    target.tv_name = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.item_num_tv = ViewFinder2.findRequiredViewAsType(source, R.id.item_num_tv, "field 'item_num_tv'", TextView.class);
    target.tv_user_info = ViewFinder2.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.order_iv = ViewFinder2.findRequiredViewAsType(source, R.id.order_iv, "field 'order_iv'", ImageView.class);
    target.iv_avatar = ViewFinder2.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRankListAdapter.ViewHolder target = this.target;
    // unbind throws if called a second time on the same binding, because target has already been
    // cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.order_tv = null;
    target.tv_name = null;
    target.item_num_tv = null;
    target.tv_user_info = null;
    target.order_iv = null;
    target.iv_avatar = null;
  }
}
