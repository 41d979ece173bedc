/*
 * Connects GpMemberDetailFragment's bound fields to the views found in source by id and attaches
 * click listeners to the back and select views. unbind reverses all of it.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;

import unnamed.FragmentViewClickListener;
import unnamed.MemberDetailClickAction;
import unnamed.ViewFinder2;

/**
 * 群成员详情
 */

public class GpMemberDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public GpMemberDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener placed on the back view.
   */
  public View backView;

  /**
   * Kept so that unbind can remove the click listener placed on the select view.
   */
  public View selectGpView;

  @UiThread
  public GpMemberDetailFragment_ViewBinding(final GpMemberDetailFragment target, View source) {
    this.target = target;

    View view = ViewFinder2.findRequiredView(source, R.id.id_bar_back, "field 'back' and method 'onViewClick'");
    target.back = ViewFinder2.castView(view, R.id.id_bar_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new FragmentViewClickListener(this, target));
    target.title = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_title, "field 'title'", TextView.class);
    target.count = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_count, "field 'count'", TextView.class);
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = ViewFinder2.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.floatLetter = ViewFinder2.findRequiredViewAsType(source, R.id.id_float_letter, "field 'floatLetter'", TextView.class);
    view = ViewFinder2.findRequiredView(source, R.id.id_create_group_notice, "field 'selectGp' and method 'onViewClick'");
    target.selectGp = ViewFinder2.castView(view, R.id.id_create_group_notice, "field 'selectGp'", TextView.class);
    selectGpView = view;
    view.setOnClickListener(new MemberDetailClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GpMemberDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.title = null;
    target.count = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.floatLetter = null;
    target.selectGp = null;

    backView.setOnClickListener(null);
    backView = null;

    selectGpView.setOnClickListener(null);
    selectGpView = null;

  }
}
