/*
 * Assigns the fragment's refresh layout, back icon and right title text from the inflated view by
 * id, and clears those fields again on unbind.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.RefreshLayout;

import unnamed.ViewFinder2;

public class AmpRongConListFragment_ViewBinding implements Unbinder {
  public AmpRongConListFragment target;

  @UiThread
  public AmpRongConListFragment_ViewBinding(AmpRongConListFragment target, View source) {
    this.target = target;

    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.ivBack = ViewFinder2.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleRight = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmpRongConListFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, since this binding attaches no listeners, unlike the
    // activity's binding.
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvTitleRight = null;
  }
}
