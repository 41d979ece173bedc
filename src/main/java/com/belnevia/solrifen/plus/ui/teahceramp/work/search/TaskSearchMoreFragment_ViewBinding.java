/*
 * Connects TaskSearchMoreFragment's fields to views in a given layout. The constructor finds each
 * required view by id, casts it to the field's type, assigns it, and registers a click listener on
 * the back view. unbind reverses this and may run only once per binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.SearchMoreClickListener;
import unnamed.ViewFinder2;

public class TaskSearchMoreFragment_ViewBinding implements Unbinder {
  public TaskSearchMoreFragment target;

  public View backView;

  @UiThread
  public TaskSearchMoreFragment_ViewBinding(final TaskSearchMoreFragment target, View source) {
    this.target = target;

    View view;
    // The back view is also kept in backView, so unbind can remove its click listener after the
    // target's field is cleared.
    view = ViewFinder2.findRequiredView(source, R.id.id_back, "field 'back' and method 'onViewClicked'");
    target.back = ViewFinder2.castView(view, R.id.id_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SearchMoreClickListener(this, target));
    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.rvList = ViewFinder2.findRequiredViewAsType(source, R.id.id_search_recycler, "field 'rvList'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.id_search_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSearchMoreFragment target = this.target;
    // A second unbind call fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSearch = null;
    target.rvList = null;
    target.twinkRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
