/*
 * Binds the three child views of a nearby-school row to the fields of a TenantInfoAdapter
 * ViewHolder. The constructor looks up each view by id in the source view, and unbind later clears
 * those fields so the holder no longer refers to them.
 */
package com.belnevia.solrifen.campus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class SchoolSelectActivity$TenantInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SchoolSelectActivity.TenantInfoAdapter.ViewHolder target;

  @UiThread
  public SchoolSelectActivity$TenantInfoAdapter$ViewHolder_ViewBinding(
      SchoolSelectActivity.TenantInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSchoolIcon = ViewFinder2.findRequiredView(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", CircleImageView.class);
    target.tvName = ViewFinder2.findRequiredView(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = ViewFinder2.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A binding can be cleared only once, because the first unbind sets target to null and any
    // later call throws.
    SchoolSelectActivity.TenantInfoAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivSchoolIcon = null;
    target.tvName = null;
    target.tvDistance = null;
  }
}
