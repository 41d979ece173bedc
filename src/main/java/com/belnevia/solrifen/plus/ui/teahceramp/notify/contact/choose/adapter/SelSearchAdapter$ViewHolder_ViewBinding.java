/*
 * Binds the row views of a search-result contact item to the matching fields of a
 * SelSearchAdapter.ViewHolder, then clears them on unbind. Construction looks up each view by id
 * in the row's root view and stores it in the holder. unbind drops the link to the holder before
 * nulling the holder's fields.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class SelSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelSearchAdapter.ViewHolder target;

    @UiThread
    public SelSearchAdapter$ViewHolder_ViewBinding(SelSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup passes the row root, a layout id, the holder field name used in error text
        // and the type the view is cast to; the result goes straight into the holder field.
        target.check = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_all_member, "field 'check'", CheckBox.class);
        target.seShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_name_short, "field 'seShort'", TextView.class);
        target.seName = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_name, "field 'seName'", TextView.class);
        target.seDept = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_dept, "field 'seDept'", TextView.class);
        target.seAuth = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_auth, "field 'seAuth'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelSearchAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call fails, even if nulling the
        // fields below were interrupted.
        this.target = null;

        target.check = null;
        target.seShort = null;
        target.seName = null;
        target.seDept = null;
        target.seAuth = null;
    }
}
