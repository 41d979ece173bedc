/*
 * Fills the five text fields of an AuthAdapter.ViewHolder from a row view and clears them on
 * unbind. Its name is the holder's binary class name plus _ViewBinding. That is the class
 * ButterKnife.bind in the ViewHolder constructor resolves, so renaming either side breaks the
 * binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class AuthAdapter$ViewHolder_ViewBinding implements Unbinder {
            public AuthAdapter.ViewHolder target;

            @UiThread
            public AuthAdapter$ViewHolder_ViewBinding(AuthAdapter.ViewHolder target, View source) {
                        this.target = target;

                        // ctDept is bound to id_ct_content. AuthAdapter writes either the
                        // department name or a request message into it.
                        target.ctShort = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_short, "field 'ctShort'", TextView.class);
                        target.ctName = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_name, "field 'ctName'", TextView.class);
                        target.ctAuthStatus = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_authorization, "field 'ctAuthStatus'", TextView.class);
                        target.ctOperate = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_auth_operate, "field 'ctOperate'", TextView.class);
                        target.ctDept = ViewFinder2.findRequiredViewAsType(source, R.id.id_ct_content, "field 'ctDept'", TextView.class);
            }

            @Override
            @CallSuper
            public void unbind() {
                        AuthAdapter.ViewHolder target = this.target;
                        // As with the fragment binding, unbinding twice throws
                        // IllegalStateException.
                        if (target == null) throw new IllegalStateException("Bindings already cleared.");
                        this.target = null;

                        // Once these are cleared, binding data into this holder would dereference
                        // null views, so the holder must not be reused after unbind.
                        target.ctShort = null;
                        target.ctName = null;
                        target.ctAuthStatus = null;
                        target.ctOperate = null;
                        target.ctDept = null;
            }
}
