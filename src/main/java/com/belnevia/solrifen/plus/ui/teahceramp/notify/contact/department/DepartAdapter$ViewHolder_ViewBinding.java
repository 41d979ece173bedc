/*
 * Binds the department name and member-count TextViews of a department row to a
 * DepartAdapter.ViewHolder. unbind breaks the link and nulls both fields, and may be called only
 * once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class DepartAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DepartAdapter.ViewHolder target;

    @UiThread
    public DepartAdapter$ViewHolder_ViewBinding(DepartAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view is looked up in the row root by id, cast to TextView and stored in the named
        // holder field.
        target.dptName = ViewFinder2.findRequiredViewAsType(source, R.id.id_dept_name, "field 'dptName'", TextView.class);
        target.dptCount = ViewFinder2.findRequiredViewAsType(source, R.id.id_dept_count, "field 'dptCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here instead of touching
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dptName = null;
        target.dptCount = null;
    }
}
