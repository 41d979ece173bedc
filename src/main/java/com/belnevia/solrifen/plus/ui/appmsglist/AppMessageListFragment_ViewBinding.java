package com.belnevia.solrifen.plus.ui.appmsglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the app message list, its refresh layout and title bar; unbind() clears them.
 */
public class AppMessageListFragment_ViewBinding implements Unbinder {
    private AppMessageListFragment target;

    @UiThread
    public AppMessageListFragment_ViewBinding(AppMessageListFragment target, View source) {
        this.target = target;

        target.lvAppMsg = ViewFinder2.findRequiredViewAsType(source, R.id.lv_app_msg, "field 'lvAppMsg'", ListView.class);
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMessageListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvAppMsg = null;
        target.refreshLayout = null;
        target.titleBar = null;
    }
}
