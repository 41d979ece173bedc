/*
 * Binds the login fragment's five views by id from the source view into its fields, each checked
 * against its expected widget type, and unbind sets them all back to null.
 */
package com.belnevia.solrifen.plus.ui.schoolmedia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class SchoolMediaLoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it to mark the bindings as released.
     */
    private SchoolMediaLoginFragment target;

    @UiThread
    public SchoolMediaLoginFragment_ViewBinding(SchoolMediaLoginFragment target, View source) {
        this.target = target;

        target.etAccount = ViewFinder2.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.ivDeleteAccount = ViewFinder2.findRequiredViewAsType(source, R.id.iv_delete_account, "field 'ivDeleteAccount'", ImageView.class);
        target.etPassword = ViewFinder2.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.ivDeletePassword = ViewFinder2.findRequiredViewAsType(source, R.id.iv_delete_password, "field 'ivDeletePassword'", ImageView.class);
        target.tvLogin = ViewFinder2.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolMediaLoginFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etAccount = null;
        target.ivDeleteAccount = null;
        target.etPassword = null;
        target.ivDeletePassword = null;
        target.tvLogin = null;
    }
}
