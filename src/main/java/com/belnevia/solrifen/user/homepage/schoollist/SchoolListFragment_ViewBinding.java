/*
 * Binding object that sets the title bar and RecyclerView of SchoolListFragment from a root view
 * by id, failing with the quoted field name when a view is missing or of the wrong type. unbind
 * nulls both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.belnevia.solrifen.user.homepage.schoollist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import butterknife.internal.Utils;

public class SchoolListFragment_ViewBinding implements Unbinder {
  public SchoolListFragment target;

  @UiThread
  public SchoolListFragment_ViewBinding(SchoolListFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.schoolList = Utils.findRequiredViewAsType(source, R.id.school_list, "field 'schoolList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.schoolList = null;
  }
}
