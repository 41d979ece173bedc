/*
 * Binds and unbinds the single name TextView of a left-column region row, with the same once-only
 * unbind rule as the fragment's binding.
 */
package com.belnevia.solrifen.plus.ui.job.city.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class LeftRegionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LeftRegionItemAdapter.ViewHolder target;

    @UiThread
    public LeftRegionItemAdapter$ViewHolder_ViewBinding(LeftRegionItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvRegionName = ViewFinder2.findRequiredView(source, R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeftRegionItemAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegionName = null;
    }
}
