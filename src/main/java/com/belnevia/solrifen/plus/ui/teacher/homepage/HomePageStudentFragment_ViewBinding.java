/*
 * Binds the fourteen views of the student home page layout to the public fields of
 * HomePageStudentFragment and clears them on unbind. The constructor fills every field from the
 * fragment's root view. After that, unbind may run only once, because a second call throws.
 */
package com.belnevia.solrifen.plus.ui.teacher.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class HomePageStudentFragment_ViewBinding implements Unbinder {
  public HomePageStudentFragment target;

  @UiThread
  public HomePageStudentFragment_ViewBinding(HomePageStudentFragment target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with the type the field expects. The quoted text names the
    // field being filled.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGender = ViewFinder2.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    // The four text fields here hold the values, while the four row containers below are what the
    // fragment shows or hides.
    target.tvGrade = ViewFinder2.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAcademy = ViewFinder2.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
    target.tvMajor = ViewFinder2.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvClass = ViewFinder2.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    // Each of these containers wraps the text field with the matching name above.
    target.llGrade = ViewFinder2.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.llAcademy = ViewFinder2.findRequiredViewAsType(source, R.id.ll_academy, "field 'llAcademy'", LinearLayout.class);
    target.llMajor = ViewFinder2.findRequiredViewAsType(source, R.id.ll_major, "field 'llMajor'", LinearLayout.class);
    target.llClass = ViewFinder2.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.tvAddBlackList = ViewFinder2.findRequiredViewAsType(source, R.id.tv_add_black_list, "field 'tvAddBlackList'", TextView.class);
    target.llSendMsg = ViewFinder2.findRequiredViewAsType(source, R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageStudentFragment target = this.target;
    // target acts as the bound flag. It is nulled before the fields are cleared, so a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared here, so the fragment keeps no views after its
    // layout is torn down.
    target.titleBar = null;
    target.civAvatar = null;
    target.tvName = null;
    target.ivGender = null;
    target.tvGrade = null;
    target.tvAcademy = null;
    target.tvMajor = null;
    target.tvClass = null;
    target.llGrade = null;
    target.llAcademy = null;
    target.llMajor = null;
    target.llClass = null;
    target.tvAddBlackList = null;
    target.llSendMsg = null;
  }
}
