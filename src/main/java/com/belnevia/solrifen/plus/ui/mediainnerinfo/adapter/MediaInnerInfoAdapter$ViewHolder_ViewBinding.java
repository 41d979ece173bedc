/*
 * Fills the message row holder's fields from its item view and releases them on unbind. Each of
 * the seven views is found by resource id with its expected class, so the row layout must contain
 * every one of these ids. The adapter's holder constructor creates this binding through
 * ButterKnife.bind, so it runs once for each holder, not once for each bind of a row.
 */
package com.belnevia.solrifen.plus.ui.mediainnerinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.ViewFinder2;

public class MediaInnerInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, and that null is what makes a repeated
   * call throw.
   */
  public MediaInnerInfoAdapter.ViewHolder target;

  @UiThread
  public MediaInnerInfoAdapter$ViewHolder_ViewBinding(MediaInnerInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImg = ViewFinder2.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The summary is bound as an HtmlTextView, because the adapter sets HTML content on it.
    target.tvSummary = ViewFinder2.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", HtmlTextView.class);
    target.tvWatchMore = ViewFinder2.findRequiredViewAsType(source, R.id.tv_watch_more, "field 'tvWatchMore'", TextView.class);
    target.llAttachment = ViewFinder2.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.llContainer = ViewFinder2.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaInnerInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.tvWatchMore = null;
    target.llAttachment = null;
    target.llContainer = null;
  }
}
