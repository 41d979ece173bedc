package com.belnevia.solrifen.plus.ui.tribenotice;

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
 * Binds the tribe notice list, its refresh layout and title bar; unbind() clears them.
 */
public class TribeNoticeFragment_ViewBinding implements Unbinder {
    private TribeNoticeFragment target;

    @UiThread
    public TribeNoticeFragment_ViewBinding(TribeNoticeFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
        target.rvTribeNotice = ViewFinder2.findRequiredViewAsType(source, R.id.rv_tribe_notice, "field 'rvTribeNotice'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TribeNoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.twinkRefresh = null;
        target.rvTribeNotice = null;
    }
}
