/*
 * Connects a left-list row's name TextView to its view holder field, and unbind sets that field
 * back to null.
 */
package com.belnevia.solrifen.plus.ui.job.industry.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class LeftIndustryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LeftIndustryItemAdapter.ViewHolder target;

    @UiThread
    public LeftIndustryItemAdapter$ViewHolder_ViewBinding(LeftIndustryItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvRegionName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeftIndustryItemAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegionName = null;
    }
}
