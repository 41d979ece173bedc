/*
 * Butter Knife binding for the category fragment. The constructor finds the title bar, the two
 * counter labels and the category list by id in the fragment's view and assigns them to the
 * fragment's fields. unbind() clears them exactly once.
 */
package com.belnevia.solrifen.plus.ui.job.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class CategoryFragment_ViewBinding implements Unbinder {
  public CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCanChoose = ViewFinder2.findRequiredViewAsType(source, R.id.tv_can_choose, "field 'tvCanChoose'", TextView.class);
    target.tvChooseNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.rvCategory = ViewFinder2.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
  }

  /**
   * The target is cleared first, so a second unbind throws. The four view fields are then nulled
   * so the fragment drops its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCanChoose = null;
    target.tvChooseNum = null;
    target.rvCategory = null;
  }
}
