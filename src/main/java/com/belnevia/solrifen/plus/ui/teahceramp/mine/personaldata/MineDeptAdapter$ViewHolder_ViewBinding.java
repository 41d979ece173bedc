/*
 * Binds the six views of a MineDeptAdapter row into the fields of its ViewHolder by resource id,
 * and unbind sets them all back to null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MineDeptAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineDeptAdapter.ViewHolder target;

  @UiThread
  public MineDeptAdapter$ViewHolder_ViewBinding(MineDeptAdapter.ViewHolder target, View source) {
    // Each lookup passes a resource id, a description of the field and the expected view class;
    // note that ccpFlag is read from iv_dang_yuan.
    this.target = target;

    target.nmShort = ViewFinder2.findTypedView(source, R.id.id_name_short, "field 'nmShort'", TextView.class);
    target.name = ViewFinder2.findTypedView(source, R.id.id_name, "field 'name'", TextView.class);
    target.ccpFlag = ViewFinder2.findTypedView(source, R.id.iv_dang_yuan, "field 'ccpFlag'", ImageView.class);
    target.gender = ViewFinder2.findTypedView(source, R.id.id_gender, "field 'gender'", TextView.class);
    target.technical = ViewFinder2.findTypedView(source, R.id.id_technical, "field 'technical'", TextView.class);
    target.depart = ViewFinder2.findTypedView(source, R.id.id_department, "field 'depart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDeptAdapter.ViewHolder target = this.target;
    // Fails on a second call, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nmShort = null;
    target.name = null;
    target.ccpFlag = null;
    target.gender = null;
    target.technical = null;
    target.depart = null;
  }
}
