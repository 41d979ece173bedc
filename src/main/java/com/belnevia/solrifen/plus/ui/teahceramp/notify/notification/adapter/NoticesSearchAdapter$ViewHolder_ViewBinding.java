package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

@SuppressWarnings("UnusedSymbol")
public class NoticesSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NoticesSearchAdapter.ViewHolder target;

  @UiThread
  public NoticesSearchAdapter$ViewHolder_ViewBinding(NoticesSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_recycler, "field 'recycler'", RecyclerView.class);
    target.moreArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_more_area, "field 'moreArea'", RelativeLayout.class);
    target.more = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticesSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.moreArea = null;
    target.more = null;
  }
}
