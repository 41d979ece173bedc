/*
 * Binds GpSelFragment's bar, list and action views from a source view tree, and gives five of them
 * click listeners. Each listener gets this binding and the fragment. The binding keeps its own
 * references to the five clickable views, so unbind can remove their listeners after the
 * fragment's fields are cleared. Construct it once per source view and call unbind at most once. A
 * second call throws, because target is already null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.BackClickListener2;
import unnamed.GpSelClickListener2;
import unnamed.GpSelViewClickListener;
import unnamed.GroupSelectClickListener;
import unnamed.SelInfoClickListener;
import unnamed.ViewFinder2;

public class GpSelFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind. While it is non-null, unbind has not run
   * yet.
   */
  public GpSelFragment target;

  /**
   * This field and the next four keep the views that got listeners. Unbind uses them to detach
   * those listeners after the fragment no longer holds the views.
   */
  public View backView;

  public View createView;

  public View selAllView;

  public View selInfoView;

  public View buildView;

  @UiThread
  public GpSelFragment_ViewBinding(final GpSelFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: find it in source by id, cast it into the
    // fragment's typed field, keep the untyped reference here, then attach its listener.
    view = ViewFinder2.findRequiredView(source, R.id.id_bar_back, "field 'back' and method 'onViewClick'");
    target.back = ViewFinder2.castView(view, R.id.id_bar_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener2(this, target));
    // The title has no click handler, so it is fetched already typed and no reference to it is
    // kept here.
    target.title = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_title, "field 'title'", TextView.class);
    view = ViewFinder2.findRequiredView(source, R.id.id_bar_right_text, "field 'create' and method 'onViewClick'");
    target.create = ViewFinder2.castView(view, R.id.id_bar_right_text, "field 'create'", TextView.class);
    createView = view;
    view.setOnClickListener(new GpSelViewClickListener(this, target));
    // Like the title, the refresh layout and the recycler view below get no listener, so unbind
    // only clears them on the fragment.
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_non_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = ViewFinder2.findRequiredView(source, R.id.id_sel_check_gp, "field 'selAll' and method 'onViewClick'");
    target.selAll = ViewFinder2.castView(view, R.id.id_sel_check_gp, "field 'selAll'", CheckBox.class);
    selAllView = view;
    view.setOnClickListener(new GpSelClickListener2(this, target));
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_non_recycler, "field 'recyclerView'", RecyclerView.class);
    view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_info, "field 'selInfo' and method 'onViewClick'");
    target.selInfo = ViewFinder2.castView(view, R.id.id_gp_build_info, "field 'selInfo'", TextView.class);
    selInfoView = view;
    view.setOnClickListener(new SelInfoClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_ok, "field 'build' and method 'onViewClick'");
    target.build = ViewFinder2.castView(view, R.id.id_gp_build_ok, "field 'build'", TextView.class);
    buildView = view;
    view.setOnClickListener(new GroupSelectClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GpSelFragment target = this.target;
    // Guards against a second unbind. The first call nulls target, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any field is touched, so the guard above sees null even if a later
    // step throws.
    this.target = null;

    target.back = null;
    target.title = null;
    target.create = null;
    target.refreshLayout = null;
    target.selAll = null;
    target.recyclerView = null;
    target.selInfo = null;
    target.build = null;

    // The listeners are removed through the binding's own references. By this point the fragment's
    // fields are already null and cannot be used for this.
    backView.setOnClickListener(null);
    backView = null;
    createView.setOnClickListener(null);
    createView = null;
    selAllView.setOnClickListener(null);
    selAllView = null;
    selInfoView.setOnClickListener(null);
    selInfoView = null;
    buildView.setOnClickListener(null);
    buildView = null;
  }
}
