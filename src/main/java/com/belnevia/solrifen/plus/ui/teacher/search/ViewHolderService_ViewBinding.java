/*
 * Binds and clears the three view fields of ViewHolderService. The constructor looks up the result
 * list, the divider and the see-all text by id in the inflated layout, and unbind nulls them.
 * ButterKnife.bind in the holder runs the constructor, so these ids must exist in the service
 * result layout.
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

public class ViewHolderService_ViewBinding implements Unbinder {
    public ViewHolderService target;

    @UiThread
    public ViewHolderService_ViewBinding(ViewHolderService target, View source) {
        this.target = target;

        target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        target.viewDivider = ViewFinder2.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.tvSeeAll = ViewFinder2.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderService target = this.target;
        // A repeat unbind throws here because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResult = null;
        target.viewDivider = null;
        target.tvSeeAll = null;
    }
}
