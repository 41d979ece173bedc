/*
 * Binds nine views from the inflated layout into the fragment's public fields by id and clears
 * them again on unbind. Views the fragment uses but that are not listed here, such as the header
 * and voice views, are not set by this class.
 */
package com.belnevia.solrifen.plus.ui.teacher.boya;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class TeacherBoyaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  public TeacherBoyaFragment target;

  @UiThread
  public TeacherBoyaFragment_ViewBinding(TeacherBoyaFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvRobot = ViewFinder2.findRequiredViewAsType(source, R.id.rv_robot, "field 'rvRobot'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    target.etInput = ViewFinder2.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.btnSend = ViewFinder2.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.llInput = ViewFinder2.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.ivInputType = ViewFinder2.findRequiredViewAsType(source, R.id.iv_input_type, "field 'ivInputType'", ImageView.class);
    target.llInputText = ViewFinder2.findRequiredViewAsType(source, R.id.ll_input_text, "field 'llInputText'", LinearLayout.class);
    target.tvInputVoice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_input_voice, "field 'tvInputVoice'", TextView.class);
  }

  /**
   * Reads and clears target first, so a second call throws IllegalStateException instead of
   * clearing the fields twice. The fragment's view fields are then set to null, so it no longer
   * holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherBoyaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvRobot = null;
    target.twinkRefresh = null;
    target.etInput = null;
    target.btnSend = null;
    target.llInput = null;
    target.ivInputType = null;
    target.llInputText = null;
    target.tvInputVoice = null;
  }
}
