/*
 * Connects SchoolNewsFragment's public view fields to the inflated layout. The constructor looks
 * up each view by its id in the source view through ViewFinder2 and assigns it to the target, and
 * unbind sets every one of those fields back to null. The binding keeps a reference to the
 * fragment until unbind is called, which can happen only once.
 */
package com.belnevia.solrifen.plus.ui.myuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class SchoolNewsFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null while the views are bound. unbind sets it to null and uses null as the sign
   * that the bindings are already cleared.
   */
  public SchoolNewsFragment target;

  @UiThread
  public SchoolNewsFragment_ViewBinding(SchoolNewsFragment target, View source) {
    this.target = target;

    target.newsTab = ViewFinder2.findRequiredViewAsType(source, R.id.news_tab, "field 'newsTab'", SlidingTabLayout.class);
    target.relativeTablayout = ViewFinder2.findRequiredViewAsType(source, R.id.relative_tablayout, "field 'relativeTablayout'", RelativeLayout.class);
    target.newsPage = ViewFinder2.findRequiredViewAsType(source, R.id.news_page, "field 'newsPage'", ViewPager.class);
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // noDataView and statusBar are stored as plain Views, so no view type is passed for them.
    target.noDataView = ViewFinder2.findRequiredView(source, R.id.bottom_view, "field 'noDataView'");
    target.platformTitle = ViewFinder2.findRequiredViewAsType(source, R.id.platform_title, "field 'platformTitle'", TextView.class);
    target.rightIcon = ViewFinder2.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.ivBoya = ViewFinder2.findRequiredViewAsType(source, R.id.iv_boya, "field 'ivBoya'", ImageView.class);
    target.titleTop = ViewFinder2.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", LinearLayout.class);
    target.statusBar = ViewFinder2.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNewsFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException without clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree. setTitleBarBg's null
    // check on platformTitle returns early in this state.
    target.newsTab = null;
    target.relativeTablayout = null;
    target.newsPage = null;
    target.titleBar = null;
    target.noDataView = null;
    target.platformTitle = null;
    target.rightIcon = null;
    target.ivBoya = null;
    target.titleTop = null;
    target.statusBar = null;
  }
}
