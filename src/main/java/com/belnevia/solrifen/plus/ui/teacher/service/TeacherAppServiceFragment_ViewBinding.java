package com.belnevia.solrifen.plus.ui.teacher.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the service categories' container, its refresh layout and title bar; unbind() clears them.
 */
public class TeacherAppServiceFragment_ViewBinding implements Unbinder {
    private TeacherAppServiceFragment target;

    @UiThread
    public TeacherAppServiceFragment_ViewBinding(TeacherAppServiceFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.llServiceCategoryContainer = ViewFinder2.findRequiredViewAsType(source, R.id.ll_service_category_container, "field 'llServiceCategoryContainer'", LinearLayout.class);
        target.refresh = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherAppServiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llServiceCategoryContainer = null;
        target.refresh = null;
    }
}
