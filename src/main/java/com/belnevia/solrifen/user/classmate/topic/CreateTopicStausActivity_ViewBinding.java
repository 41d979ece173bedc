/*
 * Binds CreateTopicStausActivity's title bar, three status panels and reason text into its fields.
 * It gives tv_reapply and tv_look separate click listeners, each built with this binding and the
 * activity. Both clickable views are kept so unbind can detach their listeners.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.LookClickListener;
import unnamed.ViewBindingClickListener;
import unnamed.ViewFinder2;

public class CreateTopicStausActivity_ViewBinding implements Unbinder {
    public CreateTopicStausActivity target;

    public View reapplyView;
    public View lookView;

    @UiThread
    public CreateTopicStausActivity_ViewBinding(final CreateTopicStausActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.llWait = ViewFinder2.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
        target.llRefuesed = ViewFinder2.findRequiredViewAsType(source, R.id.ll_refuesed, "field 'llRefuesed'", LinearLayout.class);
        target.llSuccess = ViewFinder2.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        target.tvRefusedReason = ViewFinder2.findRequiredViewAsType(source, R.id.tv_refused_reason, "field 'tvRefusedReason'", TextView.class);
        // The two buttons are not stored on the activity. Only the binding keeps them, in
        // reapplyView and lookView.
        view = ViewFinder2.findRequiredView(source, R.id.tv_reapply, "method 'onViewClicked'");
        reapplyView = view;
        view.setOnClickListener(new ViewBindingClickListener(this, target));
        view = ViewFinder2.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
        lookView = view;
        view.setOnClickListener(new LookClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTopicStausActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field set in the constructor, so the activity holds no views after
        // unbind.
        target.titleBar = null;
        target.llWait = null;
        target.llRefuesed = null;
        target.llSuccess = null;
        target.tvRefusedReason = null;

        // Detaches the listeners that were built with this binding and the activity.
        reapplyView.setOnClickListener(null);
        reapplyView = null;
        lookView.setOnClickListener(null);
        lookView = null;
    }
}
