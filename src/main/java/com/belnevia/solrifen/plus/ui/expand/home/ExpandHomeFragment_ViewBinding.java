/*
 * Connects ExpandHomeFragment's view fields to its inflated layout and later releases them. The
 * constructor reads each field from source by id through ViewFinder2, casting most of them to the
 * field's class. unbind drops the fragment reference and sets each of the same fields to null.
 * Both methods have to list the same fields, or a view outlives unbind, and calling unbind twice
 * throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.expand.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class ExpandHomeFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind.
     */
    public ExpandHomeFragment target;

    @UiThread
    public ExpandHomeFragment_ViewBinding(ExpandHomeFragment target, View source) {
        this.target = target;

        // Each lookup passes the field name as text along with the id and the expected class.
        // Field names and ids do not always match, for example recyclerView is bound to rv_list.
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.relationSpectrum = ViewFinder2.findRequiredViewAsType(source, R.id.relation_spectrum, "field 'relationSpectrum'", TextView.class);
        target.userName = ViewFinder2.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userConstellation = ViewFinder2.findRequiredViewAsType(source, R.id.user_constellation, "field 'userConstellation'", TextView.class);
        target.charmValue = ViewFinder2.findRequiredViewAsType(source, R.id.charm_value, "field 'charmValue'", TextView.class);
        target.introduce = ViewFinder2.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
        target.joinQueue = ViewFinder2.findRequiredViewAsType(source, R.id.join_queue, "field 'joinQueue'", TextView.class);
        target.linearJoinQueue = ViewFinder2.findRequiredViewAsType(source, R.id.linear_join_queue, "field 'linearJoinQueue'", LinearLayout.class);
        target.imprintNum = ViewFinder2.findRequiredViewAsType(source, R.id.imprint_num, "field 'imprintNum'", TextView.class);
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        // refreshLayout is bound to the TwinklingRefreshLayout with id refresh, which is a
        // separate view from the NestedScrollView bound on the next line.
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.scrollView = ViewFinder2.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.linearImprint = ViewFinder2.findRequiredViewAsType(source, R.id.linear_imprint, "field 'linearImprint'", LinearLayout.class);
        target.relativeBasicInfo = ViewFinder2.findRequiredViewAsType(source, R.id.relative_basic_info, "field 'relativeBasicInfo'", RelativeLayout.class);
        target.genderImg = ViewFinder2.findRequiredViewAsType(source, R.id.gender_img, "field 'genderImg'", ImageView.class);
        target.relativeGenderImg = ViewFinder2.findRequiredViewAsType(source, R.id.relative_gender_img, "field 'relativeGenderImg'", RelativeLayout.class);
        // anchor and bottomBlankView use the untyped lookup, so they are plain View fields with no
        // cast.
        target.anchor = ViewFinder2.findRequiredView(source, R.id.anchor, "field 'anchor'");
        target.userBackimg = ViewFinder2.findRequiredViewAsType(source, R.id.user_backimg, "field 'userBackimg'", ImageView.class);
        // These ViewStub fields hold the placeholders themselves. Under Android's ViewStub rules,
        // an inflated stub is removed and replaced in the hierarchy, so these references keep
        // pointing at the stub and not at the inflated content.
        target.doubleStub = ViewFinder2.findRequiredViewAsType(source, R.id.double_stub, "field 'doubleStub'", ViewStub.class);
        target.slideStub = ViewFinder2.findRequiredViewAsType(source, R.id.slide_stub, "field 'slideStub'", ViewStub.class);
        target.expandLoveStub = ViewFinder2.findRequiredViewAsType(source, R.id.expand_love_stub, "field 'expandLoveStub'", ViewStub.class);
        target.rootView = ViewFinder2.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        // Untyped lookup again, like anchor, so no class is passed.
        target.bottomBlankView = ViewFinder2.findRequiredView(source, R.id.bottom_blank_view, "field 'bottomBlankView'");
        target.expandCharmStub = ViewFinder2.findRequiredViewAsType(source, R.id.expand_charm_stub, "field 'expandCharmStub'", ViewStub.class);
        target.doubleClickView = ViewFinder2.findRequiredViewAsType(source, R.id.double_click_view, "field 'doubleClickView'", LinearLayout.class);
        target.linearPublish = ViewFinder2.findRequiredViewAsType(source, R.id.linear_publish, "field 'linearPublish'", LinearLayout.class);
        target.publishTxt = ViewFinder2.findRequiredViewAsType(source, R.id.publish_txt, "field 'publishTxt'", TextView.class);
        target.imprintBottom = ViewFinder2.findRequiredViewAsType(source, R.id.imprint_bottom, "field 'imprintBottom'", RelativeLayout.class);
        target.sameSchool = ViewFinder2.findRequiredViewAsType(source, R.id.same_school, "field 'sameSchool'", TextView.class);
        target.ovalJoinImg = ViewFinder2.findRequiredViewAsType(source, R.id.oval_join_img, "field 'ovalJoinImg'", ImageView.class);
        target.relativeOvalJoin = ViewFinder2.findRequiredViewAsType(source, R.id.relative_oval_join, "field 'relativeOvalJoin'", RelativeLayout.class);
        target.soulMatch = ViewFinder2.findRequiredViewAsType(source, R.id.soul_match, "field 'soulMatch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the null check instead
        // of clearing the fields twice.
        this.target = null;

        // Nulling every field lets the fragment let go of its view tree while the fragment object
        // lives on; code that reads these fields afterwards gets null.
        target.titleBar = null;
        target.relationSpectrum = null;
        target.userName = null;
        target.userConstellation = null;
        target.charmValue = null;
        target.introduce = null;
        target.joinQueue = null;
        target.linearJoinQueue = null;
        target.imprintNum = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.linearImprint = null;
        target.relativeBasicInfo = null;
        target.genderImg = null;
        target.relativeGenderImg = null;
        target.anchor = null;
        target.userBackimg = null;
        target.doubleStub = null;
        target.slideStub = null;
        target.expandLoveStub = null;
        target.rootView = null;
        target.bottomBlankView = null;
        target.expandCharmStub = null;
        target.doubleClickView = null;
        target.linearPublish = null;
        target.publishTxt = null;
        target.imprintBottom = null;
        target.sameSchool = null;
        target.ovalJoinImg = null;
        target.relativeOvalJoin = null;
        target.soulMatch = null;
    }
}
