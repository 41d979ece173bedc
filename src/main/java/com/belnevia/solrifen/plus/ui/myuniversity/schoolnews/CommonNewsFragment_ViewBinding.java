package com.belnevia.solrifen.plus.ui.myuniversity.schoolnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the circle news list and its refresh layout; unbind() clears them.
 */
public class CommonNewsFragment_ViewBinding implements Unbinder {
    private CommonNewsFragment target;

    @UiThread
    public CommonNewsFragment_ViewBinding(CommonNewsFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
