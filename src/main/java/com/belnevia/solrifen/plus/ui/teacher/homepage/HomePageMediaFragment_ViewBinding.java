/*
 * Binds the six views of the media home page layout to the public fields of HomePageMediaFragment
 * and clears them on unbind. The constructor fills every field from the fragment's root view.
 * After that, unbind may run only once, because a second call throws.
 */
package com.belnevia.solrifen.plus.ui.teacher.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class HomePageMediaFragment_ViewBinding implements Unbinder {
  public HomePageMediaFragment target;

  @UiThread
  public HomePageMediaFragment_ViewBinding(HomePageMediaFragment target, View source) {
    this.target = target;

    // Each lookup pairs an id from the layout with the type assigned to the field. The quoted text
    // names that field.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAddBlackList = ViewFinder2.findRequiredViewAsType(source, R.id.tv_add_black_list, "field 'tvAddBlackList'", TextView.class);
    target.llSendMsg = ViewFinder2.findRequiredViewAsType(source, R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageMediaFragment target = this.target;
    // target doubles as the bound flag. Nulling it before the fields means a repeated unbind fails
    // here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding views after its layout is torn down.
    target.titleBar = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvAddBlackList = null;
    target.llSendMsg = null;
  }
}
