/*
 * Fills and clears the view fields of ViewHolderEmpty. The constructor looks up each view by id in
 * the inflated layout and assigns it to the matching public field, and unbind reverses that.
 * ButterKnife.bind in the holder finds this class and runs the constructor, so each field and id
 * pair here must match the empty-result layout.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;

import unnamed.ViewFinder2;

public class ViewHolderEmpty_ViewBinding implements Unbinder {
    public ViewHolderEmpty target;

    @UiThread
    public ViewHolderEmpty_ViewBinding(ViewHolderEmpty target, View source) {
        this.target = target;

        target.tvSorry = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sorry, "field 'tvSorry'", TextView.class);
        target.tvFeedback = ViewFinder2.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.tagPeopleAsk = ViewFinder2.findRequiredViewAsType(source, R.id.tag_people_ask, "field 'tagPeopleAsk'", TagContainerLayout.class);
        target.llPeopleAsk = ViewFinder2.findRequiredViewAsType(source, R.id.ll_people_ask, "field 'llPeopleAsk'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderEmpty target = this.target;
        // Unbind works only once: the target reference is dropped on the first call, so a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSorry = null;
        target.tvFeedback = null;
        target.tagPeopleAsk = null;
        target.llPeopleAsk = null;
    }
}
