/*
 * Fills the four view fields of a MemberAdapter row holder from the row view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberAdapter.ViewHolder target;

  @UiThread
  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // checkBox and selAuth are what onAdapterBindViewHolder changes per row. selShort and selName
    // only take text.
    target.checkBox = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_all_member, "field 'checkBox'", CheckBox.class);
    target.selShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_name_short, "field 'selShort'", TextView.class);
    target.selName = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_name, "field 'selName'", TextView.class);
    target.selAuth = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_auth, "field 'selAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.selShort = null;
    target.selName = null;
    target.selAuth = null;
  }
}
