package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotificationAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NotificationAttachmentAdapter.ViewHolder target;

    @UiThread
    public NotificationAttachmentAdapter$ViewHolder_ViewBinding(NotificationAttachmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field is bound by its id in the row view, and the quoted name labels the lookup.
        target.ivIcon = ViewFinder2.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSize = ViewFinder2.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationAttachmentAdapter.ViewHolder target = this.target;
        // The target is cleared first, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields releases the holder's view references.
        target.ivIcon = null;
        target.tvName = null;
        target.tvSize = null;
    }
}
