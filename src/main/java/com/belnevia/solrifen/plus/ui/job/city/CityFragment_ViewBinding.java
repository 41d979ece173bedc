/*
 * Connects CityFragment's seven public view fields to views in an inflated layout, then clears
 * them again. The constructor looks up each view by id and type, and unbind nulls the same fields.
 * Each binding can be unbound only once.
 */
package com.belnevia.solrifen.plus.ui.job.city;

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

public class CityFragment_ViewBinding implements Unbinder {
    public CityFragment target;

    @UiThread
    public CityFragment_ViewBinding(CityFragment target, View source) {
        this.target = target;

        // Every view that initViews uses is assigned here, so this constructor has to run before
        // initViews does.
        target.titleBar = ViewFinder2.findRequiredView(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvCanChoose = ViewFinder2.findRequiredView(source, R.id.tv_can_choose, "field 'tvCanChoose'", TextView.class);
        target.tvChooseNum = ViewFinder2.findRequiredView(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
        target.llChooseStatus = ViewFinder2.findRequiredView(source, R.id.ll_choose_status, "field 'llChooseStatus'", LinearLayout.class);
        target.rvChoose = ViewFinder2.findRequiredView(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
        target.rvLeft = ViewFinder2.findRequiredView(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = ViewFinder2.findRequiredView(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind fail with
        // IllegalStateException instead of repeating quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released while the fragment object lives on;
        // any later use of them in CityFragment would throw NullPointerException.
        target.titleBar = null;
        target.tvCanChoose = null;
        target.tvChooseNum = null;
        target.llChooseStatus = null;
        target.rvChoose = null;
        target.rvLeft = null;
        target.rvRight = null;
    }
}
