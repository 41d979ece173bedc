/*
 * Connects GpBuildFragment to its layout. The constructor finds each required view by id and casts
 * it into the fragment's fields. It also attaches click listeners to the info label and the submit
 * button that route to the fragment. unbind reverses all of this and may run only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.GpBuildClickListener;
import unnamed.GroupBuildClickListener;
import unnamed.ViewFinder2;

public class GpBuildFragment_ViewBinding implements Unbinder {
  public GpBuildFragment target;

  public View selInfoView;
  public View gpBuildView;

  @UiThread
  public GpBuildFragment_ViewBinding(final GpBuildFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    target.acceptIncludeTop = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_top, "field 'acceptIncludeTop'", RelativeLayout.class);
    target.container = ViewFinder2.findRequiredViewAsType(source, R.id.id_gp_build_container, "field 'container'", FrameLayout.class);
    // One view serves both as the selInfo field and as a click source; it is kept in selInfoView
    // so unbind can remove its listener.
    View view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_info, "field 'selInfo' and method 'onViewClick'");
    target.selInfo = ViewFinder2.castView(view, R.id.id_gp_build_info, "field 'selInfo'", TextView.class);
    selInfoView = view;
    view.setOnClickListener(new GpBuildClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_ok, "field 'gpBuild' and method 'onViewClick'");
    target.gpBuild = ViewFinder2.castView(view, R.id.id_gp_build_ok, "field 'gpBuild'", TextView.class);
    gpBuildView = view;
    // The submit button gets its own listener class, separate from the info label's, and both are
    // given this binding and the fragment.
    view.setOnClickListener(new GroupBuildClickListener(this, target));
    target.unAuthTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_un_auth_tip, "field 'unAuthTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpBuildFragment target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.acceptIncludeTop = null;
    target.container = null;
    target.selInfo = null;
    target.gpBuild = null;
    target.unAuthTip = null;

    // Removing the listeners means the views no longer reference this binding or the fragment
    // after unbinding.
    selInfoView.setOnClickListener(null);
    selInfoView = null;
    gpBuildView.setOnClickListener(null);
    gpBuildView = null;
  }
}
