/*
 * Fills the six view fields of AttachmentAdapter.ViewHolder by id, using the holder's root view,
 * and nulls them again in unbind. ButterKnife.bind in the ViewHolder constructor finds this class
 * by name: the holder's binary class name followed by _ViewBinding. That name has to match for the
 * fields to be filled.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AttachmentAdapter.ViewHolder target;

  @UiThread
  public AttachmentAdapter$ViewHolder_ViewBinding(AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAttachment = ViewFinder2.find(source, R.id.img_attachment, "field 'imgAttachment'", ImageView.class);
    target.nameAttachment = ViewFinder2.find(source, R.id.name_attachment, "field 'nameAttachment'", TextView.class);
    target.imgMark = ViewFinder2.find(source, R.id.img_mark, "field 'imgMark'", ImageView.class);
    target.delAttachment = ViewFinder2.find(source, R.id.del_attachment, "field 'delAttachment'", TextView.class);
    target.reuploadAttachment = ViewFinder2.find(source, R.id.reupload_attachment, "field 'reuploadAttachment'", TextView.class);
    target.tvTips = ViewFinder2.find(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentAdapter.ViewHolder target = this.target;
    // Clearing happens only once: target is set to null first, so a repeat call throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAttachment = null;
    target.nameAttachment = null;
    target.imgMark = null;
    target.delAttachment = null;
    target.reuploadAttachment = null;
    target.tvTips = null;
  }
}
