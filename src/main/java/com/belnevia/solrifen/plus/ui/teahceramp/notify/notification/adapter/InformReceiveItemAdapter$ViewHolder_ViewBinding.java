/*
 * Wires the five views of a received-notice row into InformReceiveItemAdapter.ViewHolder and
 * clears them again. The constructor fills each holder field by looking up its id in the row view
 * through ViewFinder2.find, passing a field description and the expected view class. unbind later
 * sets the same five fields to null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class InformReceiveItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InformReceiveItemAdapter.ViewHolder target;

  @UiThread
  public InformReceiveItemAdapter$ViewHolder_ViewBinding(InformReceiveItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = ViewFinder2.find(source, R.id.id_receive_name, "field 'tvName'", TextView.class);
    target.tvTitle = ViewFinder2.find(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = ViewFinder2.find(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = ViewFinder2.find(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAttach = ViewFinder2.find(source, R.id.id_receive_attach, "field 'ivAttach'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InformReceiveItemAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.ivAttach = null;
  }
}
