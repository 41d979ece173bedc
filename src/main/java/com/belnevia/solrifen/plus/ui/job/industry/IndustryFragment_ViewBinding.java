/*
 * Finds the fragment's title bar, text views, status strip and three RecyclerViews in the inflated
 * layout and stores them in its public fields; unbind sets them back to null. initViews
 * dereferences these fields, so they have to be set before it runs.
 */
package com.belnevia.solrifen.plus.ui.job.industry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class IndustryFragment_ViewBinding implements Unbinder {
    public IndustryFragment target;

    @UiThread
    public IndustryFragment_ViewBinding(IndustryFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvCanChoose = ViewFinder2.findRequiredViewAsType(source, R.id.tv_can_choose, "field 'tvCanChoose'", TextView.class);
        target.tvChooseNum = ViewFinder2.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
        target.llChooseStatus = ViewFinder2.findRequiredViewAsType(source, R.id.ll_choose_status, "field 'llChooseStatus'", LinearLayout.class);
        target.rvChoose = ViewFinder2.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
        target.rvLeft = ViewFinder2.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = ViewFinder2.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryFragment target = this.target;
        // unbind may run only once per binding; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated call hits the check above.
        this.target = null;

        target.titleBar = null;
        target.tvCanChoose = null;
        target.tvChooseNum = null;
        target.llChooseStatus = null;
        target.rvChoose = null;
        target.rvLeft = null;
        target.rvRight = null;
    }
}
