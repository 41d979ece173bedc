/*
 * Binds the fragment's three view fields from the inflated layout by id, each checked as its
 * expected type, and clears them again in unbind. The target reference is dropped on unbind, so a
 * second unbind fails.
 */
package com.belnevia.solrifen.plus.ui.identity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class SwitchIdentityFragment_ViewBinding implements Unbinder {
    public SwitchIdentityFragment target;

    @UiThread
    public SwitchIdentityFragment_ViewBinding(SwitchIdentityFragment target, View source) {
        this.target = target;

        // The quoted field name is passed along with the id and type for use by ViewFinder2.
        target.llAddIdentity = ViewFinder2.findViewAsType(source, R.id.ll_add_identity, "field 'llAddIdentity'", LinearLayout.class);
        target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvUser = ViewFinder2.findViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchIdentityFragment target = this.target;
        // Guards against a second unbind after the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer holds the fragment.
        this.target = null;

        target.llAddIdentity = null;
        target.titleBar = null;
        target.rvUser = null;
    }
}
