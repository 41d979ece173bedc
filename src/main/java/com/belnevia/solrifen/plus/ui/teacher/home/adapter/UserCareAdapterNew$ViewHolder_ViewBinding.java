/*
 * Binds the six views of one user care list row to the public fields of
 * UserCareAdapterNew.ViewHolder and clears them again on unbind. The constructor fills every field
 * from the row view. After that, unbind may run only once, because a second call throws.
 */
package com.belnevia.solrifen.plus.ui.teacher.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class UserCareAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  public UserCareAdapterNew.ViewHolder target;

  @UiThread
  public UserCareAdapterNew$ViewHolder_ViewBinding(UserCareAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup pairs an id from the row layout with the view type it is assigned as. The quoted
    // text names the holder field being filled.
    target.llContent = ViewFinder2.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivIcon = ViewFinder2.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivArrow = ViewFinder2.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCareAdapterNew.ViewHolder target = this.target;
    // target doubles as the bound flag. Nulling it before the fields are cleared makes any later
    // unbind fail here rather than clear the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its row views without keeping them
    // reachable.
    target.llContent = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvInfo = null;
    target.ivArrow = null;
  }
}
