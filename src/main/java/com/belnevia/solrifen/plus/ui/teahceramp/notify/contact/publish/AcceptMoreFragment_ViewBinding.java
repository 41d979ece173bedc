/*
 * Binds the fragment's public view fields to layout views by id and sends clicks on the two add
 * rows to onViewClick through debouncing listeners. The constructor fills the fields from an
 * inflated layout, and findRequiredView fails when an id is missing. unbind nulls every field
 * again and detaches both click listeners; it may run only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

public class AcceptMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  public AcceptMoreFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  public View addView;

  public View addGpView;

  @UiThread
  public AcceptMoreFragment_ViewBinding(final AcceptMoreFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    // One looked-up view serves as both the add field and the click source.
    view = Utils.findRequiredView(source, R.id.id_sel_add_accept, "field 'add' and method 'onViewClick'");
    target.add = Utils.castView(view, R.id.id_sel_add_accept, "field 'add'", RelativeLayout.class);
    addView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sel_add_gp, "field 'addGp' and method 'onViewClick'");
    target.addGp = Utils.castView(view, R.id.id_sel_add_gp, "field 'addGp'", RelativeLayout.class);
    addGpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.unAuthArea = Utils.findRequiredViewAsType(source, R.id.id_non_auth_area, "field 'unAuthArea'", RelativeLayout.class);
    target.moreTip = Utils.findRequiredViewAsType(source, R.id.id_accept_more_tip, "field 'moreTip'", TextView.class);
    target.unAuthRecycler = Utils.findRequiredViewAsType(source, R.id.id_none_auth_recycler, "field 'unAuthRecycler'", RecyclerView.class);
    target.groupArea = Utils.findRequiredViewAsType(source, R.id.id_acceptor_gp_area, "field 'groupArea'", RelativeLayout.class);
    target.groupRecycler = Utils.findRequiredViewAsType(source, R.id.id_acceptor_gp_recycler, "field 'groupRecycler'", RecyclerView.class);
    target.authRecycler = Utils.findRequiredViewAsType(source, R.id.id_acceptor_recycler, "field 'authRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptMoreFragment target = this.target;
    // A second unbind throws instead of failing silently on the fields it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.add = null;
    target.addGp = null;
    target.unAuthArea = null;
    target.moreTip = null;
    target.unAuthRecycler = null;
    target.groupArea = null;
    target.groupRecycler = null;
    target.authRecycler = null;

    // Removing the listeners drops the inner classes that capture the target fragment.
    addView.setOnClickListener(null);
    addView = null;
    addGpView.setOnClickListener(null);
    addGpView = null;
  }
}
