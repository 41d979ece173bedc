/*
 * Fills a received-notice search row's sender initials, name, time, content and attachment-match
 * texts plus its attachment icon from the layout. It nulls all six on unbind, which may run only
 * once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NotSearchAdapter$ReceiveHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the same holder later; nulled first so a repeated unbind is
     * detected.
     */
    public NotSearchAdapter.ReceiveHolder target;

    @UiThread
    public NotSearchAdapter$ReceiveHolder_ViewBinding(NotSearchAdapter.ReceiveHolder target, View source) {
        this.target = target;

        // Five fields are looked up as TextView and the attachment icon as ImageView, each by its
        // own layout id.
        target.reShort = ViewFinder2.findView(source, R.id.id_re_short, "field 'reShort'", TextView.class);
        target.reName = ViewFinder2.findView(source, R.id.id_re_name, "field 'reName'", TextView.class);
        target.reTime = ViewFinder2.findView(source, R.id.id_re_time, "field 'reTime'", TextView.class);
        target.reContent = ViewFinder2.findView(source, R.id.id_re_content, "field 'reContent'", TextView.class);
        target.reAttachInfo = ViewFinder2.findView(source, R.id.id_re_attach_info, "field 'reAttachInfo'", TextView.class);
        // The only ImageView of this holder; the adapter swaps its drawable between a normal and a
        // grey attachment icon.
        target.reAttach = ViewFinder2.findView(source, R.id.id_re_attach, "field 'reAttach'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotSearchAdapter.ReceiveHolder target = this.target;
        // Throws when bindings were already cleared, so unbind must be paired with exactly one
        // construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reShort = null;
        target.reName = null;
        target.reTime = null;
        target.reContent = null;
        target.reAttachInfo = null;
        target.reAttach = null;
    }
}
