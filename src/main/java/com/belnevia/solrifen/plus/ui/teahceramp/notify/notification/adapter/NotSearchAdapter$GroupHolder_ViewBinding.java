/*
 * Fills the name and member-match text views of a group search row from its layout, and sets both
 * back to null on unbind. Unbinding twice throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotSearchAdapter$GroupHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public NotSearchAdapter.GroupHolder target;

    @UiThread
    public NotSearchAdapter$GroupHolder_ViewBinding(NotSearchAdapter.GroupHolder target, View source) {
        this.target = target;

        target.gpName = ViewFinder2.findView(source, R.id.id_gp_name, "field 'gpName'", TextView.class);
        target.gpContain = ViewFinder2.findView(source, R.id.id_gp_contain, "field 'gpContain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotSearchAdapter.GroupHolder target = this.target;
        // A null target means unbind already ran; the holder is not touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gpName = null;
        target.gpContain = null;
    }
}
