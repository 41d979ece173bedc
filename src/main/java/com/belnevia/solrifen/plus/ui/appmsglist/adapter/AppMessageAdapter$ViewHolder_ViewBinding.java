/*
 * Fills each view field of a message row holder by looking up its resource id in the row view.
 * unbind reverses this, so the holder no longer keeps the views. Each instance can be unbound only
 * once.
 */
package com.belnevia.solrifen.plus.ui.appmsglist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.ViewFinder2;

public class AppMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppMessageAdapter.ViewHolder target;

  @UiThread
  public AppMessageAdapter$ViewHolder_ViewBinding(AppMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The text label names the field being bound.
    target.tvTime = ViewFinder2.findView(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = ViewFinder2.findView(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShow = ViewFinder2.findView(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.tvShow = ViewFinder2.findView(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvDay = ViewFinder2.findView(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvContent = ViewFinder2.findView(source, R.id.tv_content, "field 'tvContent'", HtmlTextView.class);
    target.messageItem = ViewFinder2.findView(source, R.id.message_item, "field 'messageItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMessageAdapter.ViewHolder target = this.target;
    // A second unbind fails with IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder before clearing fields, so the holder no longer references this
    // object.
    this.target = null;

    // All seven fields are nulled, so the holder keeps no views after unbinding.
    target.tvTime = null;
    target.tvTitle = null;
    target.ivShow = null;
    target.tvShow = null;
    target.tvDay = null;
    target.tvContent = null;
    target.messageItem = null;
  }
}
