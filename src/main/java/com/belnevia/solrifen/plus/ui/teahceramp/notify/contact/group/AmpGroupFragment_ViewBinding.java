/*
 * Binds AmpGroupFragment's views by id on construction and undoes the binding in unbind. The
 * constructor looks up each required view, stores it in the fragment's fields, and gives the back,
 * create and search views click listeners built from this binding and the fragment. The three
 * clickable views are also kept here. unbind may run only once, after which the fragment's view
 * fields are null and those listeners are removed.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;

import unnamed.ViewBindingClickListener2;
import unnamed.ViewFinder2;
import unnamed.GroupClickAction;
import unnamed.CreateClickListener;

public class AmpGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means unbinding has already happened.
   */
  public AmpGroupFragment target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  public View viewBack;

  public View viewCreate;

  public View viewSearch;

  @UiThread
  public AmpGroupFragment_ViewBinding(final AmpGroupFragment target, View source) {
    this.target = target;

    View view;
    // The text names the field and method this view serves.
    view = ViewFinder2.findRequiredView(source, R.id.id_bar_back, "field 'back' and method 'onViewClick'");
    target.back = ViewFinder2.castView(view, R.id.id_bar_back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new GroupClickAction(this,target));
    view = ViewFinder2.findRequiredView(source, R.id.id_bar_right_text, "field 'create' and method 'onViewClick'");
    target.create = ViewFinder2.castView(view, R.id.id_bar_right_text, "field 'create'", TextView.class);
    viewCreate = view;
    view.setOnClickListener(new CreateClickListener(this,target));
    view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'editText' and method 'onViewClick'");
    target.editText = ViewFinder2.castView(view, R.id.et_search, "field 'editText'", RelativeLayout.class);
    viewSearch = view;
    view.setOnClickListener(new ViewBindingClickListener2(this,target));
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = ViewFinder2.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.floatLetter = ViewFinder2.findRequiredViewAsType(source, R.id.id_float_letter, "field 'floatLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmpGroupFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.create = null;
    target.editText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.floatLetter = null;

    // Removing the listeners drops their references to this binding and the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
