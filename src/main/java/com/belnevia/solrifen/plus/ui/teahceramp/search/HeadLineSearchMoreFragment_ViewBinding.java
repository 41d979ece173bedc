/*
 * Binds the fragment's title, list and refresh layout by view id into its public fields, and
 * routes taps on the back icon to a click listener built with the fragment; unbind undoes this
 * exactly once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.HeadLineSearchClickListener;
import unnamed.ViewFinder2;

public class HeadLineSearchMoreFragment_ViewBinding implements Unbinder {
    public HeadLineSearchMoreFragment target;

    /**
     * Back icon view, kept so unbind can remove its click listener.
     */
    public View view2131296891;

    @UiThread
    public HeadLineSearchMoreFragment_ViewBinding(final HeadLineSearchMoreFragment target, View source) {
        this.target = target;

        View view;
        target.title = ViewFinder2.findViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        target.rvList = ViewFinder2.findViewAsType(source, R.id.rv_list, "field 'rvList'",
                RecyclerView.class);
        target.twinkRefresh = ViewFinder2.findViewAsType(source, R.id.refresh, "field 'twinkRefresh'",
                TwinklingRefreshLayout.class);
        view = ViewFinder2.findView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296891 = view;
        view.setOnClickListener(new HeadLineSearchClickListener(
                this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineSearchMoreFragment target = this.target;
        // A second unbind fails immediately instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released before the fragment fields are
        // nulled.
        this.target = null;

        target.title = null;
        target.rvList = null;
        target.twinkRefresh = null;

        view2131296891.setOnClickListener(null);
        view2131296891 = null;
    }
}
