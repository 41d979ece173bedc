/*
 * Connects TeacherSettingsActivity's fields and click handling to its layout. The constructor
 * finds each view by id in source, casts it, and stores it in the activity's field. The six
 * clickable rows are also kept in this object's own fields and get a listener built from this
 * binding and the target. unbind undoes this: it clears the target, nulls the activity's view
 * fields, and detaches every listener. It must be called only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.TeacherSettingsClickListener;
import unnamed.TeacherSettingsClickListener2;
import unnamed.TeacherSettingsClickListener3;
import unnamed.RlSwitchIdentityClickListener;
import unnamed.RlClearClickListener;
import unnamed.SettingsClickListener;
import unnamed.ViewFinder2;

public class TeacherSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null here to detect a second call.
   */
  public TeacherSettingsActivity target;

  public View versionView;

  public View aboutView;

  public View switchIdentityView;

  public View feedBackView;

  public View clearView;

  public View logoutView;

  @UiThread
  public TeacherSettingsActivity_ViewBinding(final TeacherSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups; each quoted string names the field or method that the view is bound to.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    target.swReceiveStrangeMsg = ViewFinder2.findRequiredViewAsType(source, R.id.sw_receive_strange_msg, "field 'swReceiveStrangeMsg'", SwitchCompat.class);
    target.cacheSizeTxt = ViewFinder2.findRequiredViewAsType(source, R.id.cacheSizeTxt, "field 'cacheSizeTxt'", TextView.class);
    target.rlVersionNew = ViewFinder2.findRequiredViewAsType(source, R.id.rl_version_new, "field 'rlVersionNew'", TextView.class);
    // Each clickable row is found once and then used three ways: cast into the activity field,
    // kept here for unbind, and given its listener.
    view = ViewFinder2.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = ViewFinder2.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    versionView = view;
    view.setOnClickListener(new TeacherSettingsClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = ViewFinder2.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new TeacherSettingsClickListener2(this, target));
    target.ll_dangfei = ViewFinder2.findRequiredViewAsType(source, R.id.ll_dangfei, "field 'll_dangfei'", RelativeLayout.class);
    view = ViewFinder2.findRequiredView(source, R.id.rl_switch_identity, "field 'rlSwitchIdentity' and method 'onViewClicked'");
    target.rlSwitchIdentity = ViewFinder2.castView(view, R.id.rl_switch_identity, "field 'rlSwitchIdentity'", RelativeLayout.class);
    switchIdentityView = view;
    view.setOnClickListener(new RlSwitchIdentityClickListener(this, target));
    // Feedback, clear and logout have no activity field; only this binding holds them, so that
    // unbind can detach their listeners.
    view = ViewFinder2.findRequiredView(source, R.id.rl_feed_back, "method 'onViewClicked'");
    feedBackView = view;
    view.setOnClickListener(new TeacherSettingsClickListener3(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new RlClearClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new SettingsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSettingsActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.swReceiveStrangeMsg = null;
    target.cacheSizeTxt = null;
    target.rlVersionNew = null;
    target.rlVersion = null;
    target.rlAbout = null;
    target.ll_dangfei = null;
    target.rlSwitchIdentity = null;

    // Removing the listeners stops these views from holding objects that refer to this binding and
    // the activity after unbind.
    versionView.setOnClickListener(null);
    versionView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    switchIdentityView.setOnClickListener(null);
    switchIdentityView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
