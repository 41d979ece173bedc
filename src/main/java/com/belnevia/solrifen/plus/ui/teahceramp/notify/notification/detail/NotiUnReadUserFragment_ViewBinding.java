package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the list of users who have not read the notice; unbind() clears it.
 */
public class NotiUnReadUserFragment_ViewBinding implements Unbinder {
    private NotiUnReadUserFragment target;

    @UiThread
    public NotiUnReadUserFragment_ViewBinding(NotiUnReadUserFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotiUnReadUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
