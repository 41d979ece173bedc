/*
 * Fills the six view fields of ViewHolderEmpty from the search_result_empty view and nulls them on
 * unbind, which may run once. The holder's constructor reads these fields right after
 * ButterKnife.bind, so this constructor must have filled them by then.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class ViewHolderEmpty_ViewBinding implements Unbinder {
    public ViewHolderEmpty target;

    @UiThread
    public ViewHolderEmpty_ViewBinding(ViewHolderEmpty target, View source) {
        this.target = target;

        target.tvSorry = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sorry, "field 'tvSorry'", TextView.class);
        target.tvFeedback = ViewFinder2.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.tvChangeOther = ViewFinder2.findRequiredViewAsType(source, R.id.tv_change_other, "field 'tvChangeOther'", TextView.class);
        target.llPeopleAsk = ViewFinder2.findRequiredViewAsType(source, R.id.ll_people_ask, "field 'llPeopleAsk'", LinearLayout.class);
        target.iv_amp_search_empty = ViewFinder2.findRequiredViewAsType(source, R.id.iv_amp_search_empty, "field 'iv_amp_search_empty'", ImageView.class);
        // The recyclerView field is matched to id_all_ask_recycler, whose name differs from the
        // field. Renaming either side needs this line changed.
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_all_ask_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderEmpty target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's hold on the inflated empty-result block.
        target.tvSorry = null;
        target.tvFeedback = null;
        target.tvChangeOther = null;
        target.llPeopleAsk = null;
        target.iv_amp_search_empty = null;
        target.recyclerView = null;
    }
}
