/*
 * Finds the continue button, title, the two section areas, the three lists and the tip in the
 * inflated layout, and stores them in the acceptors fragment's public fields. Clicks on the
 * continue button are routed to AcceptorsClickListener. unbind clears every one of those fields
 * and detaches that click listener.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.AcceptorsClickListener;
import unnamed.ViewFinder2;

public class AcceptorsFragment_ViewBinding implements Unbinder {
    public AcceptorsFragment target;
    public View goOnView;

    @UiThread
    public AcceptorsFragment_ViewBinding(AcceptorsFragment target, View source) {
        this.target = target;
        // The continue view is also kept in goOnView so unbind can still remove its click listener
        // once the fragment's fields are nulled.
        View view = ViewFinder2.findRequiredView(source, R.id.id_sel_continue, "field 'goOn' and method 'onViewClick'");
        target.goOn = ViewFinder2.castView(view, R.id.id_sel_continue, "field 'goOn'", TextView.class);
        goOnView = view;
        view.setOnClickListener(new AcceptorsClickListener(this, target));
        target.title = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_title, "field 'title'", TextView.class);
        target.unAuthArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_non_auth_area, "field 'unAuthArea'", RelativeLayout.class);
        target.unAuthRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_none_auth_recycler, "field 'unAuthRecycler'", RecyclerView.class);
        target.groupArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_acceptor_gp_area, "field 'groupArea'", RelativeLayout.class);
        target.groupRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_acceptor_gp_recycler, "field 'groupRecycler'", RecyclerView.class);
        target.authRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_acceptor_recycler, "field 'authRecycler'", RecyclerView.class);
        target.authTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_auth_tip, "field 'authTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the first call does the work; after target is nulled, a second call throws
        // IllegalStateException. Clearing the fragment's fields stops it from holding views once
        // the layout is gone.
        AcceptorsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.goOn = null;
            target.title = null;
            target.unAuthArea = null;
            target.unAuthRecycler = null;
            target.groupArea = null;
            target.groupRecycler = null;
            target.authRecycler = null;
            target.authTip = null;
            goOnView.setOnClickListener(null);
            goOnView = null;
        }
    }
}
