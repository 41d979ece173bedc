/*
 * Binds AcceptLowerFragment's view fields from its inflated layout and later undoes that binding.
 * The constructor looks up each required view by id through ViewFinder2 and assigns it straight
 * into the fragment's public fields. The selection summary and the confirm button also get click
 * listeners, and both are kept in fields so unbind can detach them. unbind clears target first, so
 * calling it a second time throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.BuildClickListener;
import unnamed.LowerAcceptClickAction;
import unnamed.ViewFinder2;

public class AcceptLowerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    public AcceptLowerFragment target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    public View view2131297516;
    public View view2131297607;

    @UiThread
    public AcceptLowerFragment_ViewBinding(final AcceptLowerFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
        target.acceptRoot = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_root, "field 'acceptRoot'", RelativeLayout.class);
        target.acceptIncludeTop = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_top, "field 'acceptIncludeTop'", RelativeLayout.class);
        target.acceptContent = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_content, "field 'acceptContent'", FrameLayout.class);
        target.acceptBottom = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_bottom, "field 'acceptBottom'", RelativeLayout.class);
        target.unAuthTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_un_auth_tip, "field 'unAuthTip'", TextView.class);
        // Fetched as a plain View first because the same view fills selInfo and also receives a
        // click listener.
        View view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_info, "field 'selInfo' and method 'onViewClick'");
        target.selInfo = ViewFinder2.castView(view, R.id.id_gp_build_info, "field 'selInfo'", TextView.class);
        view2131297516 = view;
        view.setOnClickListener(new LowerAcceptClickAction(this, target));
        view = ViewFinder2.findRequiredView(source, R.id.id_gp_build_ok, "field 'build' and method 'onViewClick'");
        target.build = ViewFinder2.castView(view, R.id.id_gp_build_ok, "field 'build'", TextView.class);
        view2131297607 = view;
        view.setOnClickListener(new BuildClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AcceptLowerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so the guard above trips on any later
        // call.
        this.target = null;

        target.titleBar = null;
        target.acceptRoot = null;
        target.acceptIncludeTop = null;
        target.acceptContent = null;
        target.acceptBottom = null;
        target.unAuthTip = null;
        target.selInfo = null;
        target.build = null;

        view2131297516.setOnClickListener(null);
        view2131297516 = null;
        view2131297607.setOnClickListener(null);
        view2131297607 = null;
    }
}
