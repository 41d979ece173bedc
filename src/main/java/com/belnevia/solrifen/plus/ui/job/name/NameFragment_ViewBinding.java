/*
 * Assigns NameFragment's title bar, input field and list from the inflated root view by resource
 * id, and clears them again in unbind. The binding keeps a reference to the fragment between those
 * two calls.
 */
package com.belnevia.solrifen.plus.ui.job.name;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class NameFragment_ViewBinding implements Unbinder {
  public NameFragment target;

  @UiThread
  public NameFragment_ViewBinding(NameFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etName = ViewFinder2.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.rvName = ViewFinder2.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NameFragment target = this.target;
    // A second unbind throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.rvName = null;
  }
}
