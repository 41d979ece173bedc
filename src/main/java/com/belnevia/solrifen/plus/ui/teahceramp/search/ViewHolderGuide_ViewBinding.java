/*
 * Fills the seven view fields of ViewHolderGuide from the search_result_guide view and nulls them
 * on unbind, which may run only once per binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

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
        // rv_result is also bound in the class and personal-data bindings, each time against that
        // holder's own source view.
        target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        target.tvSeeDetail = ViewFinder2.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        target.tvType = ViewFinder2.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // viewDivider and viewMargin are bound as plain Views with no type check, and the holder
        // only toggles their visibility.
        target.viewDivider = ViewFinder2.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.viewMargin = ViewFinder2.findRequiredView(source, R.id.view_margin, "field 'viewMargin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderGuide target = this.target;
        // Throws on a repeat call, because the cleared target marks that the first call has run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the inflated guide block from the holder.
        target.tvGuideName = null;
        target.tvSectionName = null;
        target.rvResult = null;
        target.tvSeeDetail = null;
        target.tvType = null;
        target.viewDivider = null;
        target.viewMargin = null;
    }
}
