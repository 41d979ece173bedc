package com.belnevia.solrifen.user.homepage.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.ViewFinder2;

/** Butter Knife's binder for HomePageCircleFragment (MvpFragment binds it): the fresh list and its load-more layout. */
public class HomePageCircleFragment_ViewBinding implements Unbinder {
  public HomePageCircleFragment target;

  @UiThread
  public HomePageCircleFragment_ViewBinding(HomePageCircleFragment target, View source) {
    this.target = target;

    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
