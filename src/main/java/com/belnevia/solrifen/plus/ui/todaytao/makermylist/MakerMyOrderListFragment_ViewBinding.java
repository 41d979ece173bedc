package com.belnevia.solrifen.plus.ui.todaytao.makermylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the order tabs, their pager and the title bar; unbind() clears them.
 */
public class MakerMyOrderListFragment_ViewBinding implements Unbinder {
    private MakerMyOrderListFragment target;

    @UiThread
    public MakerMyOrderListFragment_ViewBinding(MakerMyOrderListFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tabLayout = ViewFinder2.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = ViewFinder2.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakerMyOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
