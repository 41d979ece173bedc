/*
 * Connects a PersonalDataActivity to its inflated views. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches a click listener to the back icon,
 * and unbind reverses this.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.PersonalDataClickListener;
import unnamed.ViewFinder2;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  public PersonalDataActivity target;

  /**
   * Back icon view, held only until unbind.
   */
  public View ivBackView;

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.title = ViewFinder2.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    view = ViewFinder2.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener from the back view.
    ivBackView = view;
    view.setOnClickListener(new PersonalDataClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
