/*
 * Fills each of the twelve view fields of ExpandModifyDataFragment by id from the fragment's root
 * view. Each lookup is also given a field description and the expected view class. unbind sets
 * every one of those fields back to null. Binding must happen before the fragment touches its
 * views, such as in initListener and initView, because those fields stay null until then and are
 * null again after unbind.
 */
package com.belnevia.solrifen.plus.ui.expand.modifydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.NestLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class ExpandModifyDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. It is set to null by unbind, which is how a second call is detected.
   */
  public ExpandModifyDataFragment target;

  @UiThread
  public ExpandModifyDataFragment_ViewBinding(ExpandModifyDataFragment target, View source) {
    this.target = target;

    // These ids must match the ones onClick compares against (sure, expand_bacground_img,
    // info_txt, click_upload_txt, expand_avatar), since clicks are dispatched by view id.
    target.expandBacgroundImg = ViewFinder2.findRequiredViewAsType(source, R.id.expand_bacground_img, "field 'expandBacgroundImg'", ImageView.class);
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.expandAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.expand_avatar, "field 'expandAvatar'", CircleImageView.class);
    target.expandUserName = ViewFinder2.findRequiredViewAsType(source, R.id.expand_user_name, "field 'expandUserName'", EditText.class);
    target.expandUserSignature = ViewFinder2.findRequiredViewAsType(source, R.id.expand_user_signature, "field 'expandUserSignature'", EditText.class);
    target.inputNum = ViewFinder2.findRequiredViewAsType(source, R.id.input_num, "field 'inputNum'", TextView.class);
    target.sure = ViewFinder2.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.relativeSure = ViewFinder2.findRequiredViewAsType(source, R.id.relative_sure, "field 'relativeSure'", LinearLayout.class);
    target.infoTxt = ViewFinder2.findRequiredViewAsType(source, R.id.info_txt, "field 'infoTxt'", TextView.class);
    target.nestLinearLayout = ViewFinder2.findRequiredViewAsType(source, R.id.nest_linear_layout, "field 'nestLinearLayout'", NestLinearLayout.class);
    target.nestScrollView = ViewFinder2.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", ScrollView.class);
    target.clickUploadTxt = ViewFinder2.findRequiredViewAsType(source, R.id.click_upload_txt, "field 'clickUploadTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandModifyDataFragment target = this.target;
    // A second unbind throws IllegalStateException. Clearing this.target before the fields is what
    // makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are cleared, so the fragment holds no views after unbind. Any later
    // callback that uses them, such as showUserInfo, would find null.
    target.expandBacgroundImg = null;
    target.titleBar = null;
    target.expandAvatar = null;
    target.expandUserName = null;
    target.expandUserSignature = null;
    target.inputNum = null;
    target.sure = null;
    target.relativeSure = null;
    target.infoTxt = null;
    target.nestLinearLayout = null;
    target.nestScrollView = null;
    target.clickUploadTxt = null;
  }
}
