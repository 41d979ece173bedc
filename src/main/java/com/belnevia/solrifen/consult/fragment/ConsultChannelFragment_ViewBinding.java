package com.belnevia.solrifen.consult.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the channel page's container and title bar; unbind() clears them.
 */
public class ConsultChannelFragment_ViewBinding implements Unbinder {
    private ConsultChannelFragment target;

    @UiThread
    public ConsultChannelFragment_ViewBinding(ConsultChannelFragment target, View source) {
        this.target = target;

        target.container = ViewFinder2.findRequiredViewAsType(source, R.id.layout_consult_container, "field 'container'", LinearLayout.class);
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultChannelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.titleBar = null;
    }
}
