/*
 * Binds the fragment's view fields by resource id and attaches click listeners to the select-all
 * box, the summary text and the confirm button. It keeps those three views so unbind can detach
 * their listeners. unbind nulls every field it set. A second call to unbind throws, because target
 * is already cleared.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.AcceptMainClickListener;
import unnamed.AcceptMainClickListener2;
import unnamed.BuildOkClickListener;
import unnamed.ViewFinder2;

public class AcceptMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public AcceptMainFragment target;

  public View viewSelAllMember;

  public View viewBuildInfo;

  public View viewBuildOk;

  @UiThread
  public AcceptMainFragment_ViewBinding(final AcceptMainFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    target.acceptRoot = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_root, "field 'acceptRoot'", RelativeLayout.class);
    target.acceptIncludeTop = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_top, "field 'acceptIncludeTop'", RelativeLayout.class);
    target.acceptContent = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_content, "field 'acceptContent'", FrameLayout.class);
    target.acceptBottom = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_bottom, "field 'acceptBottom'", RelativeLayout.class);
    target.unAuthTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_un_auth_tip, "field 'unAuthTip'", TextView.class);
    // The view is kept both as a typed field on the target and as a local reference for its click
    // listener.
    view = ViewFinder2.findRequiredView(source, R.id.id_sel_all_member, "field 'allSel' and method 'onViewClicked'");
    target.allSel = ViewFinder2.castView(view, R.id.id_sel_all_member, "field 'allSel'", CheckBox.class);
    viewSelAllMember = view;
    view.setOnClickListener(new AcceptMainClickListener(this, target));
    target.allTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_all, "field 'allTip'", TextView.class);
    // The summary text is also clickable, not just displayed.
    view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_info, "field 'selInfo' and method 'onViewClicked'");
    target.selInfo = ViewFinder2.castView(view, R.id.id_gp_build_info, "field 'selInfo'", TextView.class);
    viewBuildInfo = view;
    view.setOnClickListener(new AcceptMainClickListener2(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_ok, "field 'build' and method 'onViewClicked'");
    target.build = ViewFinder2.castView(view, R.id.id_gp_build_ok, "field 'build'", TextView.class);
    viewBuildOk = view;
    view.setOnClickListener(new BuildOkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptMainFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.acceptRoot = null;
    target.acceptIncludeTop = null;
    target.acceptContent = null;
    target.acceptBottom = null;
    target.unAuthTip = null;
    target.allSel = null;
    target.allTip = null;
    target.selInfo = null;
    target.build = null;

    // Detaching the listeners drops their references to this binding and the target before the
    // views are released.
    viewSelAllMember.setOnClickListener(null);
    viewSelAllMember = null;
    viewBuildInfo.setOnClickListener(null);
    viewBuildInfo = null;
    viewBuildOk.setOnClickListener(null);
    viewBuildOk = null;
  }
}
