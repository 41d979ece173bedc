/*
 * Connects a LevMemberAdapter row holder to its select checkbox and its short-name, name and
 * authorization TextViews, looking each up by id in the row view, and clears those fields on
 * unbind. ButterKnife.bind in the holder's constructor locates this class from the holder's class
 * name.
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

public class LevMemberAdapter$ViewHolder_ViewBinding implements Unbinder {

    public LevMemberAdapter.ViewHolder target;

    @UiThread
    public LevMemberAdapter$ViewHolder_ViewBinding(LevMemberAdapter.ViewHolder target, View source) {
        // target is kept so unbind can null the same holder's fields.
        this.target = target;

        target.checkBox = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_all_member, "field 'checkBox'", CheckBox.class);
        target.selShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_name_short, "field 'selShort'", TextView.class);
        target.selName = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_name, "field 'selName'", TextView.class);
        target.selAuth = ViewFinder2.findRequiredViewAsType(source, R.id.id_sel_auth, "field 'selAuth'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevMemberAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.checkBox = null;
        target.selShort = null;
        target.selName = null;
        target.selAuth = null;
    }

}
