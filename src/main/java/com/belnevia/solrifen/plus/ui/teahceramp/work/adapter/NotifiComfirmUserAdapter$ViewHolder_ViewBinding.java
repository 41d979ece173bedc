package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotifiComfirmUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NotifiComfirmUserAdapter.ViewHolder target;

    @UiThread
    public NotifiComfirmUserAdapter$ViewHolder_ViewBinding(NotifiComfirmUserAdapter.ViewHolder target,
                                                           View source) {
        this.target = target;

        // Each field is looked up by id in the inflated row, and the quoted name labels the
        // lookup.
        target.tvHeader = ViewFinder2.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifiComfirmUserAdapter.ViewHolder target = this.target;
        // The target is cleared first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the holder no longer holds its views.
        target.tvHeader = null;
        target.tvName = null;
        target.tvTime = null;
    }
}
