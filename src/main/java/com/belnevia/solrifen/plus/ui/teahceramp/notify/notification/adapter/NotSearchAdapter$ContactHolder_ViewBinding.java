/*
 * Fills the four text views of a contact search row when the holder is bound, and clears them
 * again on unbind. A second unbind is rejected with an exception.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotSearchAdapter$ContactHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is set to null on unbind, which is how a repeated unbind is
     * detected.
     */
    public NotSearchAdapter.ContactHolder target;

    @UiThread
    public NotSearchAdapter$ContactHolder_ViewBinding(NotSearchAdapter.ContactHolder target, View source) {
        this.target = target;

        // Each field comes from ViewFinder2, given the row view, a layout id, a field description
        // and the expected view class.
        target.ctShort = ViewFinder2.findView(source, R.id.id_ct_short, "field 'ctShort'", TextView.class);
        target.ctName = ViewFinder2.findView(source, R.id.id_ct_name, "field 'ctName'", TextView.class);
        target.ctAuth = ViewFinder2.findView(source, R.id.id_ct_authorization, "field 'ctAuth'", TextView.class);
        target.ctDesc = ViewFinder2.findView(source, R.id.id_ct_content, "field 'ctDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotSearchAdapter.ContactHolder target = this.target;
        // Reading the target, checking it and nulling it before clearing the fields makes a second
        // unbind throw rather than touch the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctShort = null;
        target.ctName = null;
        target.ctAuth = null;
        target.ctDesc = null;
    }
}
