/*
 * Wires the chat screen's title bar, message list, pull-to-refresh layout, input field and send
 * button into IRobotFragment's fields by resource id. Each lookup goes through ViewFinder2 and
 * passes a field-name description and the widget class. unbind may run only once: it drops the
 * fragment reference, then nulls those five fields, and a second call throws
 * IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.irobot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class IRobotFragment_ViewBinding implements Unbinder {
  public IRobotFragment target;

  @UiThread
  public IRobotFragment_ViewBinding(IRobotFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredView(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvRobot = ViewFinder2.findRequiredView(source, R.id.rv_robot, "field 'rvRobot'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredView(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    target.etInput = ViewFinder2.findRequiredView(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.btnSend = ViewFinder2.findRequiredView(source, R.id.btn_send, "field 'btnSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IRobotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check above.
    this.target = null;

    target.titleBar = null;
    target.rvRobot = null;
    target.twinkRefresh = null;
    target.etInput = null;
    target.btnSend = null;
  }
}
