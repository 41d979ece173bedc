/*
 * Binds the five views of an inner-info list row to the fields of InnerInfoAdapter.ViewHolder, and
 * releases them later. The constructor resolves each field from the row's root view by resource id
 * through ViewFinder2. Each lookup passes the field name as a description and the expected widget
 * class. unbind drops the holder reference and then nulls every field.
 */
package com.belnevia.solrifen.plus.ui.innerinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.ViewFinder2;

public class InnerInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InnerInfoAdapter.ViewHolder target;

  @UiThread
  public InnerInfoAdapter$ViewHolder_ViewBinding(InnerInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = ViewFinder2.findRequiredView(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = ViewFinder2.findRequiredView(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShowBtn = ViewFinder2.findRequiredView(source, R.id.iv_show_btn, "field 'ivShowBtn'", ImageView.class);
    target.tvDay = ViewFinder2.findRequiredView(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvContent = ViewFinder2.findRequiredView(source, R.id.tv_content, "field 'tvContent'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be unbound
    // only once after it is constructed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.ivShowBtn = null;
    target.tvDay = null;
    target.tvContent = null;
  }
}
