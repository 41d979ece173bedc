/*
 * Connects MyFlowDetailActivity's view fields to the views found under a given root and wires
 * click handling for three of them. The constructor looks up each id through ViewFinder2, passing
 * a description that names the field. For tv_expand, tv_go_service and ll_no_support it keeps the
 * found view and attaches a listener built from this binding and the target. unbind undoes all of
 * it, and a second call throws because the target has already been cleared.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.ActivityViewClickListener;
import unnamed.MyFlowClickListener;
import unnamed.MyFlowDetailClickListener;
import unnamed.ViewFinder2;

public class MyFlowDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    public MyFlowDetailActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    public View tvExpandView;
    public View tvGoServiceView;
    public View llNoSupportView;

    @UiThread
    public MyFlowDetailActivity_ViewBinding(MyFlowDetailActivity target, View source) {
        this.target = target;

        // Reused for the three clickable views, each found as a plain View first and then cast
        // into its typed field.
        View view;
        target.titleBar = ViewFinder2.findRequiredViewAsType(source,R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
        target.recyclerviewDetail = ViewFinder2.findRequiredViewAsType(source,R.id.recyclerview_detail, "field 'recyclerviewDetail'", RecyclerView.class);
        target.llDetail = ViewFinder2.findRequiredViewAsType(source,R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.rlContainer = ViewFinder2.findRequiredViewAsType(source,R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.tvTitle = ViewFinder2.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = ViewFinder2.findRequiredViewAsType(source,R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvDate = ViewFinder2.findRequiredViewAsType(source,R.id.tv_date, "field 'tvDate'", TextView.class);
        view = ViewFinder2.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onViewClicked'");
        target.tvExpand = ViewFinder2.castView(view, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        this.tvExpandView = view;
        // Each clickable view gets its own listener class, built from this binding and the target.
        view.setOnClickListener(new MyFlowDetailClickListener(this,target));
        target.tvState = ViewFinder2.findRequiredViewAsType(source,R.id.tv_state, "field 'tvState'", TextView.class);
        target.rvFlow = ViewFinder2.findRequiredViewAsType(source,R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
        target.llFlow = ViewFinder2.findRequiredViewAsType(source,R.id.ll_flow, "field 'llFlow'", LinearLayout.class);
        target.tabLayout = ViewFinder2.findRequiredViewAsType(source,R.id.confirm_tab, "field 'tabLayout'", CommonTabLayout.class);
        target.llReadConfirm = ViewFinder2.findRequiredViewAsType(source,R.id.ll_read_confirm, "field 'llReadConfirm'", LinearLayout.class);
        view = ViewFinder2.findRequiredView(source, R.id.tv_go_service, "field 'tvGoService' and method 'onViewClicked'");
        target.tvGoService = ViewFinder2.castView(view, R.id.tv_go_service, "field 'tvGoService'", TextView.class);
        this.tvGoServiceView = view;
        view.setOnClickListener(new ActivityViewClickListener(this,target));
        view = ViewFinder2.findRequiredView(source, R.id.ll_no_support, "field 'llNoSupport' and method 'onViewClicked'");
        target.llNoSupport = ViewFinder2.castView(view, R.id.ll_no_support, "field 'llNoSupport'", RelativeLayout.class);
        this.llNoSupportView = view;
        view.setOnClickListener(new MyFlowClickListener(this,target));
        target.rvAttachments = ViewFinder2.findRequiredViewAsType(source,R.id.rv_attachment, "field 'rvAttachments'", RecyclerView.class);
        target.flChange = ViewFinder2.findRequiredViewAsType(source,R.id.fl_change, "field 'flChange'", FrameLayout.class);
    }

    /**
     * The target field is nulled before the other work, so any later call finds it null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFlowDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerviewDetail = null;
        target.llDetail = null;
        target.rlContainer = null;
        target.tvTitle = null;
        target.tvSource = null;
        target.tvDate = null;
        target.tvExpand = null;
        target.tvState = null;
        target.rvFlow = null;
        target.llFlow = null;
        target.tabLayout = null;
        target.llReadConfirm = null;
        target.tvGoService = null;
        target.llNoSupport = null;
        target.rvAttachments = null;
        target.flChange = null;

        // Listeners are removed from the kept views so they no longer point at this binding or the
        // activity.
        this.tvExpandView.setOnClickListener(null);
        this.tvExpandView = null;
        this.tvGoServiceView.setOnClickListener(null);
        this.tvGoServiceView = null;
        this.llNoSupportView.setOnClickListener(null);
        this.llNoSupportView = null;
    }
}
