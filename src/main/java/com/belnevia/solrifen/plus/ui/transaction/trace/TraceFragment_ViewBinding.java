/*
 * Binds and releases the two views TraceFragment uses: the constructor finds them by id in the
 * inflated layout and assigns the fragment's public fields, and unbind sets them back to null.
 */
package com.belnevia.solrifen.plus.ui.transaction.trace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TraceFragment_ViewBinding implements Unbinder {
    public TraceFragment target;

    @UiThread
    public TraceFragment_ViewBinding(TraceFragment target, View source) {
        this.target = target;

        target.rvProcessTrace = ViewFinder2.findView(source, R.id.rv_process_trace, "field 'rvProcessTrace'", RecyclerView.class);
        target.twinkRefresh = ViewFinder2.findView(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TraceFragment target = this.target;
        // Unbinding twice throws; target is nulled before the fields so that a repeated call is
        // detected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvProcessTrace = null;
        target.twinkRefresh = null;
    }
}
