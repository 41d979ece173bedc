package com.belnevia.solrifen.plus.ui.myuniversity.cpdailynews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the out-of-school news list, its refresh layout and title bar; unbind() clears them.
 */
public class CpdailyNewsFragment_ViewBinding implements Unbinder {
    private CpdailyNewsFragment target;

    @UiThread
    public CpdailyNewsFragment_ViewBinding(CpdailyNewsFragment target, View source) {
        this.target = target;

        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CpdailyNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.titleBar = null;
    }
}
