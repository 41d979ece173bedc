/*
 * Connects a LevDeptAdapter row holder to the department name and member count TextViews of its
 * row view, and detaches them on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class through the holder's class name.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class LevDeptAdapter$ViewHolder_ViewBinding implements Unbinder {

    public LevDeptAdapter.ViewHolder target;

    @UiThread
    public LevDeptAdapter$ViewHolder_ViewBinding(LevDeptAdapter.ViewHolder target, View source) {
        this.target = target;

        target.dptName = ViewFinder2.findRequiredViewAsType(source, R.id.id_dept_name, "field 'dptName'", TextView.class);
        target.dptCount = ViewFinder2.findRequiredViewAsType(source, R.id.id_dept_count, "field 'dptCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevDeptAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.dptName = null;
        target.dptCount = null;
    }

}
