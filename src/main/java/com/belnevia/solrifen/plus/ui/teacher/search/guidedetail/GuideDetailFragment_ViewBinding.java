/*
 * Wires GuideDetailFragment's title bar and section container to their views in the fragment
 * layout, and clears them on unbind.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class GuideDetailFragment_ViewBinding implements Unbinder {
  public GuideDetailFragment target;

  @UiThread
  public GuideDetailFragment_ViewBinding(GuideDetailFragment target, View source) {
    // The fragment's titleBar and llSectionContainer fields get their values only here, so they
    // are usable only after this constructor has run on the fragment's view.
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llSectionContainer = ViewFinder2.findRequiredViewAsType(source, R.id.ll_section_container, "field 'llSectionContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDetailFragment target = this.target;
    // this.target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llSectionContainer = null;
  }
}
