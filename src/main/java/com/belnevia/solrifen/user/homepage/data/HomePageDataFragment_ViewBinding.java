package com.belnevia.solrifen.user.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.ViewFinder2;

/** Butter Knife's binder for HomePageDataFragment's @BindView field (MvpFragment binds it). */
public class HomePageDataFragment_ViewBinding implements Unbinder {
  public HomePageDataFragment target;

  @UiThread
  public HomePageDataFragment_ViewBinding(HomePageDataFragment target, View source) {
    this.target = target;

    target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
  }
}
