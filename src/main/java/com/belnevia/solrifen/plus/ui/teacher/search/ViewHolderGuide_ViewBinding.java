/*
 * Assigns and clears the seven view fields of ViewHolderGuide. The constructor looks up each id in
 * the inflated guide layout, using typed lookups for the text views and the list and plain lookups
 * for the divider and the spacer. Unbind nulls the same fields so the holder stops referencing the
 * views. ButterKnife.bind in ViewHolderGuide runs the constructor, so these ids must exist in that
 * layout.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderGuide_ViewBinding implements Unbinder {
    public ViewHolderGuide target;

    @UiThread
    public ViewHolderGuide_ViewBinding(ViewHolderGuide target, View source) {
        this.target = target;

        target.tvGuideName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
        target.tvSectionName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
        target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        target.tvSeeDetail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        target.tvType = ViewFinder2.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The divider and the margin are only shown or hidden, so they are kept as plain View
        // fields with no type check.
        target.viewDivider = ViewFinder2.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.viewMargin = ViewFinder2.findRequiredView(source, R.id.view_margin, "field 'viewMargin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderGuide target = this.target;
        // Unbind may run only once; the cleared target makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGuideName = null;
        target.tvSectionName = null;
        target.rvResult = null;
        target.tvSeeDetail = null;
        target.tvType = null;
        target.viewDivider = null;
        target.viewMargin = null;
    }
}
