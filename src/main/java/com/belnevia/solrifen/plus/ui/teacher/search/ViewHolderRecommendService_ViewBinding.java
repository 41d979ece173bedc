/*
 * Binds and clears the single list field of ViewHolderRecommendService. The constructor finds the
 * RecyclerView by id in the inflated layout, and unbind nulls it, throwing if the bindings were
 * already cleared. ButterKnife.bind in the holder runs the constructor.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderRecommendService_ViewBinding implements Unbinder {
    public ViewHolderRecommendService target;

    @UiThread
    public ViewHolderRecommendService_ViewBinding(ViewHolderRecommendService target, View source) {
        this.target = target;

        target.rvResult = ViewFinder2.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderRecommendService target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResult = null;
    }
}
