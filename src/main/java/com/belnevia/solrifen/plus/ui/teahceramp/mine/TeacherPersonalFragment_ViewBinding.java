/*
 * Connects TeacherPersonalFragment to its layout. It looks up five display views by id and stores
 * them on the fragment. It then finds five tappable rows, keeps each one in its own field, and
 * gives each a dedicated click listener built from this binding and the fragment. unbind undoes
 * all of this once: it nulls the fragment's views, detaches each row's listener and drops the row
 * references. A second call throws because target is already null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ChangeStyleClickListener;
import unnamed.DepartmentClickListener;
import unnamed.MessageClickListener;
import unnamed.SettingClickListener;
import unnamed.TeacherPersonalClickListener;
import unnamed.ViewFinder2;

public class TeacherPersonalFragment_ViewBinding implements Unbinder {
  public TeacherPersonalFragment target;

  /**
   * The row views are kept here rather than on the fragment, so that unbind can detach their
   * listeners.
   */
  public View personalDataView;

  public View departmentView;

  public View messageView;

  public View settingView;

  public View changeStyleView;

  @UiThread
  public TeacherPersonalFragment_ViewBinding(final TeacherPersonalFragment target, View source) {
    this.target = target;

    // view is scratch, reused for each clickable row before that row is saved into its own field.
    View view;
    target.tvHeader = ViewFinder2.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = ViewFinder2.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvUserId = ViewFinder2.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.iv_unread = ViewFinder2.findRequiredViewAsType(source, R.id.iv_unread, "field 'iv_unread'", ImageView.class);
    // The label names onViewClicked as the method these rows serve. Only a plain View is needed to
    // attach a listener, so no type is given.
    view = ViewFinder2.findRequiredView(source, R.id.rl_personal_data, "method 'onViewClicked'");
    personalDataView = view;
    view.setOnClickListener(new TeacherPersonalClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_department, "method 'onViewClicked'");
    departmentView = view;
    view.setOnClickListener(new DepartmentClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new MessageClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.rl_change_style, "method 'onViewClicked'");
    changeStyleView = view;
    view.setOnClickListener(new ChangeStyleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvUserId = null;
    target.iv_unread = null;

    // Each listener is removed before its row reference is dropped, so the row stops holding the
    // listener that was given this binding and the fragment.
    personalDataView.setOnClickListener(null);
    personalDataView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    changeStyleView.setOnClickListener(null);
    changeStyleView = null;
  }
}
