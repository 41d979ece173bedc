/*
 * Connects a SelMemberAdapter row holder to its short-name, name, department and remove TextViews
 * found by id in the row view, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class through the holder's class name.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class SelMemberAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelMemberAdapter.ViewHolder target;

    @UiThread
    public SelMemberAdapter$ViewHolder_ViewBinding(SelMemberAdapter.ViewHolder target, View source) {
        this.target = target;

        target.selShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_member_short, "field 'selShort'", TextView.class);
        target.selName = ViewFinder2.findRequiredViewAsType(source, R.id.id_member_name, "field 'selName'", TextView.class);
        target.selDept = ViewFinder2.findRequiredViewAsType(source, R.id.id_member_dept, "field 'selDept'", TextView.class);
        target.selRemove = ViewFinder2.findRequiredViewAsType(source, R.id.id_member_remove, "field 'selRemove'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelMemberAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so a repeated unbind hits the IllegalStateException
        // above instead of touching the holder again.
        this.target = null;

        target.selShort = null;
        target.selName = null;
        target.selDept = null;
        target.selRemove = null;
    }
}
