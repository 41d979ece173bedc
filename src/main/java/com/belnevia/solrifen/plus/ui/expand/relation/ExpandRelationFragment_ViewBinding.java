package com.belnevia.solrifen.plus.ui.expand.relation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the relation list and its refresh layout; unbind() clears them.
 */
public class ExpandRelationFragment_ViewBinding implements Unbinder {
    private ExpandRelationFragment target;

    @UiThread
    public ExpandRelationFragment_ViewBinding(ExpandRelationFragment target, View source) {
        this.target = target;

        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.rv_fans, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandRelationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
