/*
 * Links a SchoolFragment to views inside a source layout and later releases them. The constructor
 * looks up the title bar, user list and refresh layout by resource id and stores each one on the
 * fragment's fields. unbind clears those fields, and it can run only once per binding.
 */
package com.belnevia.solrifen.plus.ui.contact.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class SchoolFragment_ViewBinding implements Unbinder {
    public SchoolFragment target;

    @UiThread
    public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvUser = ViewFinder2.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolFragment target = this.target;
        // A second unbind call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvUser = null;
        target.twinkRefresh = null;
    }
}
