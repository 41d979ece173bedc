/*
 * Binds the list fragment's RecyclerView and refresh layout by id from the inflated view through
 * ViewFinder2, and nulls both again in unbind.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MakerListFragment_ViewBinding implements Unbinder {

    public MakerListFragment target;

    @UiThread
    public MakerListFragment_ViewBinding(MakerListFragment target, View source) {
        this.target = target;

        target.rvItems = ViewFinder2.findRequiredViewAsType(source, R.id.rv_items,
                "field 'rvItems'", RecyclerView.class);
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh,
                "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakerListFragment target = this.target;
        // unbind can succeed only once: target is cleared first, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding its views after unbinding.
        target.rvItems = null;
        target.twinkRefresh = null;
    }
}
