package com.belnevia.solrifen.user.classmate.topic.follow;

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
 * Binds the followed topics list, its refresh layout and title bar; unbind() clears them.
 */
public class FollowMoreFragment_ViewBinding implements Unbinder {
    private FollowMoreFragment target;

    @UiThread
    public FollowMoreFragment_ViewBinding(FollowMoreFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rvList = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowMoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvList = null;
        target.refresh = null;
    }
}
