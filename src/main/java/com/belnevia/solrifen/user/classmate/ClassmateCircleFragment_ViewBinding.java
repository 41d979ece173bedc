/*
 * Binds the fragment's public view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each view by id in source and stores it in the matching field; unbind
 * sets every one of those fields to null and may run only once.
 */
package com.belnevia.solrifen.user.classmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.NoScrollViewPager;

import unnamed.ViewFinder2;

public class ClassmateCircleFragment_ViewBinding implements Unbinder {
  public ClassmateCircleFragment target;

  /**
   * Assigns all thirteen view fields that ClassmateCircleFragment reads in initData, its event
   * handlers and setTitleBarBg, so it has to run before onViewCreated uses them.
   */
  @UiThread
  public ClassmateCircleFragment_ViewBinding(ClassmateCircleFragment target, View source) {
    this.target = target;

    target.classmateTab = ViewFinder2.findRequiredViewAsType(source, R.id.classmate_tab, "field 'classmateTab'", SlidingTabLayout.class);
    target.classmatePage = ViewFinder2.findRequiredViewAsType(source, R.id.classmate_page, "field 'classmatePage'", NoScrollViewPager.class);
    target.imgMedia = ViewFinder2.findRequiredViewAsType(source, R.id.img_media, "field 'imgMedia'", ImageView.class);
    target.relativeTab = ViewFinder2.findRequiredViewAsType(source, R.id.relative_tab, "field 'relativeTab'", RelativeLayout.class);
    target.tvCircleTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
    target.relativeClassMateTitle = ViewFinder2.findRequiredViewAsType(source, R.id.relative_class_mate_title, "field 'relativeClassMateTitle'", RelativeLayout.class);
    target.imgMediaTwo = ViewFinder2.findRequiredViewAsType(source, R.id.img_media_two, "field 'imgMediaTwo'", ImageView.class);
    // statusBar is declared as a plain View, so this lookup asks for no specific type.
    target.statusBar = ViewFinder2.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.titleTop = ViewFinder2.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", LinearLayout.class);
    target.recommendTriangle = ViewFinder2.findRequiredViewAsType(source, R.id.recommend_trangle, "field 'recommendTriangle'", ImageView.class);
    target.recommendInfo = ViewFinder2.findRequiredViewAsType(source, R.id.recommend_info, "field 'recommendInfo'", LinearLayout.class);
    target.totalVotes = ViewFinder2.findRequiredViewAsType(source, R.id.total_votes, "field 'totalVotes'", TextView.class);
    target.rlRecommendTip = ViewFinder2.findRequiredViewAsType(source, R.id.rl_recommend_tip, "field 'rlRecommendTip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassmateCircleFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail with
    // IllegalStateException rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment code that touches these view fields gets null.
    target.classmateTab = null;
    target.classmatePage = null;
    target.imgMedia = null;
    target.relativeTab = null;
    target.tvCircleTitle = null;
    target.relativeClassMateTitle = null;
    target.imgMediaTwo = null;
    target.statusBar = null;
    target.titleTop = null;
    target.recommendTriangle = null;
    target.recommendInfo = null;
    target.totalVotes = null;
    target.rlRecommendTip = null;
  }
}
