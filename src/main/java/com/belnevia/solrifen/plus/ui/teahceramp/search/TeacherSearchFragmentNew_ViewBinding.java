/*
 * Connects TeacherSearchFragmentNew to its layout in the ButterKnife Unbinder pattern. The
 * constructor fills twelve of the fragment's view fields from the source view, and unbind sets the
 * same twelve back to null. Both lists must name the same fields, so a view added to or removed
 * from one needs the same change in the other. unbind may run only once per binding, and the
 * target reference is the flag that records whether it has run.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class TeacherSearchFragmentNew_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until the first unbind call, and null
     * after.
     */
    public TeacherSearchFragmentNew target;

    /**
     * Runs on the UI thread with source as the fragment's root view. Each lookup pairs a layout id
     * with the field it fills, and the quoted string names that field for the lookup helper.
     */
    @UiThread
    public TeacherSearchFragmentNew_ViewBinding(TeacherSearchFragmentNew target, View source) {
        this.target = target;

        target.iv_back = ViewFinder2.findRequiredViewAsType(source, R.id.id_back, "field 'iv_back'", ImageView.class);
        target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
        target.tvClearAll = ViewFinder2.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
        target.tagSearchHistory = ViewFinder2.findRequiredViewAsType(source, R.id.tag_search_history, "field 'tagSearchHistory'", TagContainerLayout.class);
        target.rv_people_ask = ViewFinder2.findRequiredViewAsType(source, R.id.id_rv_ask, "field 'rv_people_ask'", RecyclerView.class);
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
        target.llHistorySearch = ViewFinder2.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", LinearLayout.class);
        target.llPeopleAsk = ViewFinder2.findRequiredViewAsType(source, R.id.ll_people_ask, "field 'llPeopleAsk'", LinearLayout.class);
        target.llSearchResult = ViewFinder2.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        target.ll_headline_result = ViewFinder2.findRequiredViewAsType(source, R.id.ll_headline_result, "field 'll_headline_result'", LinearLayout.class);
        target.tvChangeOther = ViewFinder2.findRequiredViewAsType(source, R.id.tv_change_other, "field 'tvChangeOther'", TextView.class);
        target.llContent = ViewFinder2.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the body can still reach
        // the fragment after this.target is null.
        TeacherSearchFragmentNew target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference keeps the fragment from holding on to the old view
        // hierarchy once it is unbound.
        target.iv_back = null;
        target.etSearch = null;
        target.tvClearAll = null;
        target.tagSearchHistory = null;
        target.rv_people_ask = null;
        target.twinkRefresh = null;
        target.llHistorySearch = null;
        target.llPeopleAsk = null;
        target.llSearchResult = null;
        target.ll_headline_result = null;
        target.tvChangeOther = null;
        target.llContent = null;
    }
}
