/*
 * Fills and clears the text field of a PeopleAskAdapter.ViewHolder. The constructor looks up
 * id_people_ask_info in the row view as a TextView and stores it in tvDesc, and unbind sets tvDesc
 * back to null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class PeopleAskAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PeopleAskAdapter.ViewHolder target;

  @UiThread
  public PeopleAskAdapter$ViewHolder_ViewBinding(PeopleAskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.id_people_ask_info, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleAskAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
