/*
 * Wires the eight views of a course card row into a CourseHolder by looking each one up by
 * resource id in the row's root view, then releases them on unbind. The constructor fills every
 * field at once. unbind may run only once: it clears target first, so a second call throws.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Implements ButterKnife's Unbinder, so the owner can drop all of the holder's view references
 * with one call.
 */
public class UserCardAdapter$CourseHolder_ViewBinding implements Unbinder {
  public UserCardAdapter.CourseHolder target;

  @UiThread
  public UserCardAdapter$CourseHolder_ViewBinding(UserCardAdapter.CourseHolder target,
      View source) {
    this.target = target;

    // The ids don't map one-to-one onto the field names: id_class_title fills head, id_class_rank
    // fills title and id_class_name fills desc.
    target.head = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_title, "field 'head'", TextView.class);
    target.contentArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_content_area, "field 'contentArea'", RelativeLayout.class);
    target.title = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_rank, "field 'title'", TextView.class);
    target.desc = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_name, "field 'desc'", TextView.class);
    target.time = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_time, "field 'time'", TextView.class);
    target.locate = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_locate, "field 'locate'", TextView.class);
    target.timeImg = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_time_anchor, "field 'timeImg'", ImageView.class);
    target.locImg = ViewFinder2.findRequiredViewAsType(source, R.id.id_class_loc_anchor, "field 'locImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCardAdapter.CourseHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails at once and never touches a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.contentArea = null;
    target.title = null;
    target.desc = null;
    target.time = null;
    target.locate = null;
    target.timeImg = null;
    target.locImg = null;
  }
}
