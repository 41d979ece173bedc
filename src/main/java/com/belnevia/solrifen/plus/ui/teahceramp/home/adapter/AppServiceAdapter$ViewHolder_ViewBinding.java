/*
 * Fills the icon, name and recent-tag fields of an AppServiceAdapter.ViewHolder from its item
 * view, and unbind sets them back to null. unbind may be called only once, because the second call
 * finds target null and throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AppServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppServiceAdapter.ViewHolder target;

  @UiThread
  public AppServiceAdapter$ViewHolder_ViewBinding(AppServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = ViewFinder2.findViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = ViewFinder2.findViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The recent tag is kept as a plain View because the adapter only toggles its visibility.
    target.ivRecently = ViewFinder2.findView(source, R.id.recent_tag, "field 'ivRecently'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.ivRecently = null;
  }
}
