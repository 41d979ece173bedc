/*
 * Links NewExpandApplyFragment's title bar, list and refresh layout fields to the views with
 * matching ids inside the given root view, and clears them again on unbind. The fields stay null
 * until this constructor runs, and the fragment's init methods dereference all three, so binding
 * must come first.
 */
package com.belnevia.solrifen.plus.ui.expand.newexpandapply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class NewExpandApplyFragment_ViewBinding implements Unbinder {
    public NewExpandApplyFragment target;

    @UiThread
    public NewExpandApplyFragment_ViewBinding(NewExpandApplyFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvUser = ViewFinder2.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewExpandApplyFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call. Nulling the fields
        // drops the fragment's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvUser = null;
        target.twinkRefresh = null;
    }
}
