/*
 * Fills and clears ExpandHomeActivity's @BindView fields. The constructor looks up each view in
 * source by id and stores it on the activity. unbind drops the activity reference and sets the
 * same six fields back to null, so any code that runs after unbind sees null views. A second
 * unbind throws because target is already null.
 */
package com.belnevia.solrifen.plus.ui.expand.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.HeadLayout;

import unnamed.ViewFinder2;

public class ExpandHomeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind.
     */
    public ExpandHomeActivity target;

    @UiThread
    public ExpandHomeActivity_ViewBinding(ExpandHomeActivity target, View source) {
        this.target = target;

        target.viewPager = ViewFinder2.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.myTie = ViewFinder2.findRequiredViewAsType(source, R.id.my_tie, "field 'myTie'", TextView.class);
        target.expandTie = ViewFinder2.findRequiredViewAsType(source, R.id.expand_tie, "field 'expandTie'", TextView.class);
        target.flowLayoutExpand = ViewFinder2.findRequiredViewAsType(source, R.id.flow_layout_expand, "field 'flowLayoutExpand'", HeadLayout.class);
        target.relativeExpand = ViewFinder2.findRequiredViewAsType(source, R.id.relative_expand, "field 'relativeExpand'", RelativeLayout.class);
        target.userBackimg = ViewFinder2.findRequiredViewAsType(source, R.id.user_backimg, "field 'userBackimg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check
        // above.
        this.target = null;

        target.viewPager = null;
        target.myTie = null;
        target.expandTie = null;
        target.flowLayoutExpand = null;
        target.relativeExpand = null;
        target.userBackimg = null;
    }
}
