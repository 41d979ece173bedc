/*
 * Finds the fragment's title bar, search field, department label and recycler view by id and
 * writes them into its public fields; unbind clears them and can run only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class MineDeptFragment_ViewBinding implements Unbinder {
  public MineDeptFragment target;

  @UiThread
  public MineDeptFragment_ViewBinding(MineDeptFragment target, View source) {
    this.target = target;

    // Each lookup passes the id, a description of the target field and its expected class.
    target.titleBar = ViewFinder2.findTypedView(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    target.search = ViewFinder2.findTypedView(source, R.id.et_search, "field 'search'", IconCenterEditText.class);
    target.levDepart = ViewFinder2.findTypedView(source, R.id.id_level_depart, "field 'levDepart'", TextView.class);
    target.recyclerView = ViewFinder2.findTypedView(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDeptFragment target = this.target;
    // target is cleared before the fields are, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.search = null;
    target.levDepart = null;
    target.recyclerView = null;
  }
}
