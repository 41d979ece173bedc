/*
 * Binds the single RecyclerView field of ViewHolderPersonalData from its layout and clears it on
 * unbind, with the same once-only guard.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderPersonalData_ViewBinding implements Unbinder {
    public ViewHolderPersonalData target;

    @UiThread
    public ViewHolderPersonalData_ViewBinding(ViewHolderPersonalData target, View source) {
        this.target = target;

        target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderPersonalData target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the list so the holder no longer references it.
        target.rvResult = null;
    }
}
