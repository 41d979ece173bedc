/*
 * Binds the eight views of a sent-notice row into InformSendItemAdapter.ViewHolder. The
 * constructor fills every holder field by looking up its id in the row view through
 * ViewFinder2.find, with a field description and the expected class. unbind sets those same eight
 * fields, along with its own target, to null.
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

public class InformSendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InformSendItemAdapter.ViewHolder target;

  @UiThread
  public InformSendItemAdapter$ViewHolder_ViewBinding(InformSendItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder2.find(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = ViewFinder2.find(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivAttach = ViewFinder2.find(source, R.id.iv_attachment, "field 'ivAttach'", ImageView.class);
    target.tvStatus = ViewFinder2.find(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvConfirm = ViewFinder2.find(source, R.id.tv_send_confirm, "field 'tvConfirm'", TextView.class);
    target.tvTotal = ViewFinder2.find(source, R.id.tv_send_total, "field 'tvTotal'", TextView.class);
    target.tvTime = ViewFinder2.find(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.all = ViewFinder2.find(source, R.id.id_msg_all, "field 'all'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InformSendItemAdapter.ViewHolder target = this.target;
    // Throws once the bindings have been cleared, so a holder can be unbound only once; @CallSuper
    // requires overriding subclasses to run this clearing too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivAttach = null;
    target.tvStatus = null;
    target.tvConfirm = null;
    target.tvTotal = null;
    target.tvTime = null;
    target.all = null;
  }
}
