/*
 * Connects TeacherHomeFragment's public view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each of the 15 views by id and casts it to the
 * field's type. unbind clears the same 15 fields, so the fragment keeps no views after teardown. A
 * binding can be unbound only once.
 */
package com.belnevia.solrifen.plus.ui.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.widget.RefreshLayoutMinAnimation;

import unnamed.ViewFinder2;

public class TeacherHomeFragment_ViewBinding implements Unbinder {
    public TeacherHomeFragment target;

    /**
     * Runs on the UI thread once source holds the inflated layout. The label passed with each
     * lookup names the field being filled.
     */
    @UiThread
    public TeacherHomeFragment_ViewBinding(TeacherHomeFragment target, View source) {
        this.target = target;

        target.tvSchoolName = ViewFinder2.findViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.ivOptIcon = ViewFinder2.findViewAsType(source, R.id.iv_opt_icon, "field 'ivOptIcon'", ImageView.class);
        target.rlHead = ViewFinder2.findViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.refreshLayoutMinAnimation = ViewFinder2.findViewAsType(source, R.id.refresh_layout, "field 'refreshLayoutMinAnimation'", RefreshLayoutMinAnimation.class);
        target.llSearch = ViewFinder2.findViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.tvSearch = ViewFinder2.findViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivBoya = ViewFinder2.findViewAsType(source, R.id.iv_boya, "field 'ivBoya'", ImageView.class);
        target.tvMyAppAll = ViewFinder2.findViewAsType(source, R.id.tv_my_app_all, "field 'tvMyAppAll'", TextView.class);
        target.rvMyAppService = ViewFinder2.findViewAsType(source, R.id.rv_my_app_service, "field 'rvMyAppService'", RecyclerView.class);
        target.tagYouWantKnow = ViewFinder2.findViewAsType(source, R.id.tag_you_want_know, "field 'tagYouWantKnow'", TagContainerLayout.class);
        target.llYouWantKnow = ViewFinder2.findViewAsType(source, R.id.ll_you_want_know, "field 'llYouWantKnow'", LinearLayout.class);
        target.tvChangeOther = ViewFinder2.findViewAsType(source, R.id.tv_change_other, "field 'tvChangeOther'", TextView.class);
        target.llCareData = ViewFinder2.findViewAsType(source, R.id.ll_care_data, "field 'llCareData'", LinearLayout.class);
        target.rvUserCare = ViewFinder2.findViewAsType(source, R.id.rv_user_care, "field 'rvUserCare'", RecyclerView.class);
        target.scrollView = ViewFinder2.findViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherHomeFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding itself drops its reference to the
        // fragment.
        this.target = null;

        // Every field assigned in the constructor is set to null here, in the same set of 15.
        target.tvSchoolName = null;
        target.ivOptIcon = null;
        target.rlHead = null;
        target.refreshLayoutMinAnimation = null;
        target.llSearch = null;
        target.tvSearch = null;
        target.ivBoya = null;
        target.tvMyAppAll = null;
        target.rvMyAppService = null;
        target.tagYouWantKnow = null;
        target.llYouWantKnow = null;
        target.tvChangeOther = null;
        target.llCareData = null;
        target.rvUserCare = null;
        target.scrollView = null;
    }
}
