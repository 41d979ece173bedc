/*
 * Finds MyDepartmentActivity's title, list, refresh layout and search field in the source view and
 * writes them into the activity's public fields. It also attaches a click listener to the back
 * view. unbind reverses all of this and may be called only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.MyDepartmentClickListener;
import unnamed.ViewFinder2;

public class MyDepartmentActivity_ViewBinding implements Unbinder {
  public MyDepartmentActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View backView;

  @UiThread
  public MyDepartmentActivity_ViewBinding(final MyDepartmentActivity target, View source) {
    this.target = target;

    View view;
    target.title = ViewFinder2.findTypedView(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = ViewFinder2.findTypedView(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = ViewFinder2.findTypedView(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.etSearch = ViewFinder2.findTypedView(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    // The description names onViewClicked, the activity method tied to the back view.
    view = ViewFinder2.findView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new MyDepartmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepartmentActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refresh = null;
    target.etSearch = null;

    // Removing the listener means the back view no longer holds the listener that was built with
    // this binding and target.
    backView.setOnClickListener(null);
    backView = null;

  }
}
