/*
 * Finds the refresh layout, the list and the empty-state stub of a MyCollectFragment by view id,
 * and clears them again on unbind.
 */
package com.belnevia.solrifen.user.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class MyCollectFragment_ViewBinding implements Unbinder {
    public MyCollectFragment target;

    @UiThread
    public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
        this.target = target;

        // Each lookup passes ViewFinder2 the id, a field description and the expected class, and
        // the result is written straight onto the fragment's public fields.
        target.refreshLayout = ViewFinder2.findView(source, R.id.refresh, "field 'refreshLayout'",TwinklingRefreshLayout.class);
        target.recyclerView = ViewFinder2.findView(source, R.id.rv_list, "field 'recyclerView'",RecyclerView.class);
        target.emptyStub = ViewFinder2.findView(source, R.id.empty_reply_stub, "field 'emptyStub'",ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once, and the fragment's view fields are then null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyStub = null;
    }
}
