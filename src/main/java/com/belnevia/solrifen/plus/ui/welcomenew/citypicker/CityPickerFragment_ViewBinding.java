/*
 * Binds the CityPickerFragment view fields to their views inside a given root view, and clears
 * them again. The constructor looks up each required view by its resource id, typed to the field's
 * class, and stores it on the target. unbind may run once. It drops the target and sets every
 * bound field to null.
 */
package com.belnevia.solrifen.plus.ui.welcomenew.citypicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class CityPickerFragment_ViewBinding implements Unbinder {
  public CityPickerFragment target;

  @UiThread
  public CityPickerFragment_ViewBinding(CityPickerFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findRequiredView(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.searchEdit = ViewFinder2.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'", IconCenterEditText.class);
    target.searchEditCancel = ViewFinder2.findRequiredView(source, R.id.searchEditCancel, "field 'searchEditCancel'", TextView.class);
    target.searchLinear = ViewFinder2.findRequiredView(source, R.id.searchLinear, "field 'searchLinear'", LinearLayout.class);
    target.schoolListView = ViewFinder2.findRequiredView(source, R.id.schoolListView, "field 'schoolListView'", ListView.class);
    target.ivNoResult = ViewFinder2.findRequiredView(source, R.id.iv_no_result, "field 'ivNoResult'", ImageView.class);
    target.rlNotResultTxt = ViewFinder2.findRequiredView(source, R.id.rl_not_result_txt, "field 'rlNotResultTxt'", TextView.class);
    target.rlNotResult = ViewFinder2.findRequiredView(source, R.id.rl_not_result, "field 'rlNotResult'", RelativeLayout.class);
    target.tvTopTip = ViewFinder2.findRequiredView(source, R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
    target.dialog = ViewFinder2.findRequiredView(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidebar = ViewFinder2.findRequiredView(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind call fails at the check above.
    this.target = null;

    // After this the fragment holds no references to these views, so any of its methods that touch
    // them must not run.
    target.titleBar = null;
    target.searchEdit = null;
    target.searchEditCancel = null;
    target.searchLinear = null;
    target.schoolListView = null;
    target.ivNoResult = null;
    target.rlNotResultTxt = null;
    target.rlNotResult = null;
    target.tvTopTip = null;
    target.dialog = null;
    target.sidebar = null;
  }
}
