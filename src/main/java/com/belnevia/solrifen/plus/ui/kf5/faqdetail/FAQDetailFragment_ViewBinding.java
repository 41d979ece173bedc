/*
 * Wires four views of a FAQ detail screen into fields of a FAQDetailFragment, and clears those
 * fields again on unbind. The constructor fills each field by passing the source view, a resource
 * id, a field description and the expected class to ViewFinder2.findViewAsType. unbind clears the
 * stored target before it clears the fields, so each binding can be released only once.
 */
package com.belnevia.solrifen.plus.ui.kf5.faqdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class FAQDetailFragment_ViewBinding implements Unbinder {
  public FAQDetailFragment target;

  @UiThread
  public FAQDetailFragment_ViewBinding(FAQDetailFragment target, View source) {
    this.target = target;

    target.kf5DetailTitle = ViewFinder2.findViewAsType(source, R.id.kf5_detail_title, "field 'kf5DetailTitle'", TextView.class);
    target.kf5DetailContent = ViewFinder2.findViewAsType(source, R.id.kf5_detail_content, "field 'kf5DetailContent'", WebView.class);
    target.faqFeedBack = ViewFinder2.findViewAsType(source, R.id.faq_feed_back, "field 'faqFeedBack'", TextView.class);
    target.linearManualCustomerService = ViewFinder2.findViewAsType(source, R.id.linear_manual_customer_service, "field 'linearManualCustomerService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQDetailFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException, rather than
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kf5DetailTitle = null;
    target.kf5DetailContent = null;
    target.faqFeedBack = null;
    target.linearManualCustomerService = null;
  }
}
